/*
 * Serializable description of a device entry, with text, flag and number fields set one by one and
 * two lists, of items and of tags, created empty per instance. Equality and hash code depend only
 * on id, so instances with the same id are treated as one in hash-based collections even when
 * their other fields differ.
 */
package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceInfo implements Serializable {
	private int id;
	private String code;
	private String icon;
	private String name;
	private String url;
	/**
	 * Both booleans default to false, so a new instance reads as hidden and disabled until set.
	 */
	private boolean visible;
	private boolean enabled;
	private String tag;
	private int total;
	private int count;
	private String extra;
	private String desc;
	private String content;
	private int rank;
	private int max;
	private int pos;
	private int kind;
	private String note;
	private int ver;
	private String title;
	private String subtitle;
	private int sort;
	private int level;
	/**
	 * getItems and getTags return these lists themselves; with no setters, their contents change
	 * only through the returned references.
	 */
	private List<DeviceItem> items = new ArrayList<DeviceItem>();
	private List<DeviceTag> tags = new ArrayList<DeviceTag>();
	public List<DeviceTag> getTags() {
		return tags;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getCount() {
		return count;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public List<DeviceItem> getItems() {
		return items;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDesc() {
		return desc;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPos() {
		return pos;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * Compares ids via their decimal strings, the same as comparing the ints. A non-DeviceInfo
	 * argument makes the cast throw and falls back to identity; null gets past the cast, fails on
	 * getId, and reaches Object.equals, which returns false.
	 */
	@Override
	public boolean equals(Object object) {
		try {
			DeviceInfo info = (DeviceInfo) object;
			return String.valueOf(info.getId()).equals(
					String.valueOf(this.getId()));
		} catch (Exception ex) {
			return super.equals(object);
		}
	}

	/**
	 * Returns id, consistent with equals; two instances with id 7 both hash to 7, so id should not
	 * change while the object is a key in a hash map or set.
	 */
	@Override
	public int hashCode() {
		return id;
	}

	public int getRank() {
		return rank;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getMax() {
		return max;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public int getId() {
		return id;
	}

	public void setVer(int ver) {
		this.ver = ver;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getTitle() {
		return title;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getUrl() {
		return url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getIcon() {
		return icon;
	}

	public String getCode() {
		return code;
	}

	public int getKind() {
		return kind;
	}

	public int getSort() {
		return sort;
	}

	public String getTag() {
		return tag;
	}

	public String getNote() {
		return note;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public int getTotal() {
		return total;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isVisible() {
		return visible;
	}
}
