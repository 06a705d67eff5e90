/*
 * Mutable group description with id, code, name, tag, url, title, description, owner, icon and
 * integer level, type, count and status, plus a member list created empty per instance. Accessors
 * only store and return values; there is no parsing, and equality is identity.
 */
package com.belvatro.smarthome.android.app.model;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo {
	private int id;
	private String code;
	private String name;
	private String tag; // 标签
	private String url;
	private String title;
	private String desc;
	private String owner;
	private String icon;
	private int level;
	private int type;
	/**
	 * count is set on its own and is not derived from the members list, so the two can differ.
	 */
	private int count;
	/**
	 * status is an int here, unlike the text status held by ClassInfo and DeviceRecord.
	 */
	private int status;
	private List<GroupMember> members = new ArrayList<GroupMember>();
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwner() {
		return owner;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCount() {
		return count;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getId() {
		return id;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getType() {
		return type;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getName() {
		return name;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCode() {
		return code;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getDesc() {
		return desc;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getTag() {
		return tag;
	}

	public String getIcon() {
		return icon;
	}

	public int getLevel() {
		return level;
	}
}
