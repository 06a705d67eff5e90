/*
 * Mutable contact record whose private fields sit behind plain accessors, plus a list of Option
 * objects that starts empty. getItems returns that list live, not a copy. Identity rests on itemId
 * alone: equals compares it with another Contact and hashCode returns it. So two contacts with the
 * same itemId count as one in hash-based sets and maps, whatever their other fields hold.
 */
package com.belvatro.smarthome.android.app.model;

import java.util.ArrayList;
import java.util.List;

public class Contact {

	private String title;

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	private int weight;

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getWeight() {
		return weight;
	}

	private int version;

	public void setVersion(int version) {
		this.version = version;
	}

	public int getVersion() {
		return version;
	}

	private String region;
	private String district;

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getRegion() {
		return region;
	}

	public String getDistrict() {
		return district;
	}

	private int itemId;

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	private String address;

	public void setAddress(String address) {
		this.address = address;
	}

	private String phone;

	public void setPhone(String phone) {
		this.phone = phone;
	}

	private String email;

	/**
	 * Whatever its parameter is called, the argument becomes the value later returned by getEmail.
	 */
	public void setEmail(String type) {
		this.email = type;
	}

	private String detail;

	public void setDetail(String detail) {
		this.detail = detail;
	}

	private String avatar;

	public String getAvatar() {
		return avatar;
	}

	private String nickname;

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	private int page;

	private String group;

	public void setGroup(String group) {
		this.group = group;
	}

	public String getGroup() {
		return group;
	}

	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}

	public String getNickname() {
		return nickname;
	}

	private int count;
	private int total;
	private int size;

	/**
	 * Created empty here and has no setter; callers fill it through the list that getItems
	 * returns.
	 */
	private List<Option> items = new ArrayList<Option>();

	private String remark;

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	private int sortOrder;

	public int getSortOrder() {
		return sortOrder;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getTotal() {
		return total;
	}

	public String getDetail() {
		return detail;
	}
	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getItemId() {
		return itemId;
	}
	public List<Option> getItems() {
		return items;
	}

	public int getSize() {
		return size;
	}

	/**
	 * Turns both itemIds into decimal strings and compares those, which matches comparing the
	 * ints: 42 and 42 both become "42" and are equal, while 42 and 7 are not. Any argument that is
	 * not a Contact falls back to Object identity, so it matches only this same instance, and null
	 * returns false.
	 */
	@Override
    public boolean equals(Object o) {
        if (o instanceof Contact) {
            return String.valueOf(((Contact) o).getItemId()).equals(String.valueOf(getItemId()));
        } else {
            return super.equals(o);
        }
    }

	/**
	 * Returns itemId itself, which agrees with equals because equal contacts share an itemId. If
	 * itemId changes while the contact is stored in a HashSet or as a HashMap key, the entry stays
	 * filed under the old hash.
	 */
	@Override
	public int hashCode() {
		return itemId;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getCover() {
		return cover;
	}
	public void setMotto(String motto) {
		this.motto = motto;
	}

	public String getMotto() {
		return motto;
	}

	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * Sets the total that getTotal returns.
	 */
	public void setTotal(int total1) {
		this.total = total1;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreateTime() {
		return createTime;
	}

	private String motto;

	private String note;

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getFax() {
		return fax;
	}

	private String fax;

	private String summary;

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getSummary() {
		return summary;
	}

	private String createTime;

	private String cover;

	private String statusText;

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	public String getStatusText() {
		return statusText;
	}

	private String updateTime;

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	private String website;

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getWebsite() {
		return website;
	}
}
