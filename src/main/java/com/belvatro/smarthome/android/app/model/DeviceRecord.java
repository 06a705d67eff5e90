/*
 * Mutable device record holding id, code, name, status, level, time text, address, count, kind,
 * extra, url, note and a room id through plain accessors; it adds no parsing, validation or
 * comparison.
 */
package com.belvatro.smarthome.android.app.model;

public class DeviceRecord {
	private int id;
	private String code;
	private String name;
	private String status;
	private int level;
	/**
	 * Time is kept as text, so its format comes from whoever sets it and is not checked here.
	 */
	private String time;
	private String address;
	private int count;
	private int kind;
	private String extra;
	private String url;
	private String note;
	/**
	 * roomId is an int that reads 0 on a new instance, the same as an unset value.
	 */
	private int roomId;

	public int getKind() {
		return kind;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public int getId() {
		return id;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getRoomId() {
		return roomId;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getCode() {
		return code;
	}

	public String getStatus() {
		return status;
	}

	public String getAddress() {
		return address;
	}

	public String getTime() {
		return time;
	}

	public int getLevel() {
		return level;
	}
}
