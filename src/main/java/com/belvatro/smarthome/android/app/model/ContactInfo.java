/*
 * Plain mutable contact record with an integer id, text fields for name, nickname, phone, address,
 * email, note and remark, and integer count and sort values; it has no parsing or comparison of
 * its own, so equality is identity and nothing is validated or trimmed on set.
 */
package com.belvatro.smarthome.android.app.model;

public class ContactInfo {
	private int id;
	private String nick;
	private String name;
	private String phone;
	private String address;
	private String email;
	private String note;
	private int count;
	private String remark;
	/**
	 * No comparator or ordering in this class uses sort; it is only stored and returned.
	 */
	private int sort;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNick() {
		return nick;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getCount() {
		return count;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEmail() {
		return email;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getAddress() {
		return address;
	}

	public String getRemark() {
		return remark;
	}
}
