/*
 * Carries the data of one class listing as a Serializable bean, with plain getters and setters
 * over its fields. fromJson fills a subset of the fields from a JSON text whose keys differ in
 * case from the field names, and returns null when any step fails. Equality and hashing rest only
 * on the id field, so two instances with the same id match in sets and maps whatever their other
 * fields hold. The classItems and applicants lists start empty and their getters return the lists
 * themselves, so changes made through a getter reach this object.
 */
package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassInfo implements Serializable {
	private String cover;
	/**
	 * Stored as float; fromJson narrows the JSON double, so fine fractions may round.
	 */
	private float applyFee;
	private int quota;
	private int classId; // clsID
	private String className; // clsName
	private String category;
	private String status; // 状态
	private String location;
	private int timestamp;
	private int applyNum;
	private String picPath; // picPath
	private String startTime; // startTime
	private String endTime; // endTime
	private String applyEndTime; // applyEndTime
	private String applyStartTime; // applyStartTime
	private int limitPerson; // limitPerson
	private String lbs; // lbs
	private int id; // ID
	private int uid; // uid
	private int colId; // colId
	private String address; // 地址
	private String author; // 作者
	private int type;
	private String tag;
	private String city;
	private String createTime;
	private String note;
	private int total;
	private int num;
	private String detail;
	private String url;
	private String origin;
	private String remark;
	private int flag;
	private String title; // Title
	/**
	 * Created empty with each instance, and getClassItems hands out this same list rather than a
	 * copy; with no setter, contents change only through that reference.
	 */
	private List<ClassItem> classItems = new ArrayList<ClassItem>();
	private List unusedList = new ArrayList();
	/**
	 * Same pattern as classItems: created empty and reached only through getApplicants.
	 */
	private List<ClassApplicant> applicants = new ArrayList<ClassApplicant>();
	private String subtitle;
	private int count;
	private int capacity;
	private int minAge;
	private int maxAge;
	private String contact;
	private int payStatus;
	private String description;
	private int sort;
	private String addTime;
	private String notice;
	private int clsType;

	public float getApplyFee() {
		return applyFee;
	}

	public void setApplyFee(float applyFee) {
		this.applyFee = applyFee;
	}

	public int getApplyNum() {
		return applyNum;
	}

	public void setApplyNum(int applyNum) {
		this.applyNum = applyNum;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getClsType() {
		return clsType;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Compares ids through their decimal strings, which gives the same result as comparing the
	 * ints. A non-ClassInfo argument makes the cast throw and the catch falls back to identity
	 * comparison; a null argument passes the cast but throws on getId, so it also reaches
	 * Object.equals, which returns false.
	 */
	@Override
	public boolean equals(Object object) {
		try {
			ClassInfo info = (ClassInfo) object;
			return String.valueOf(info.getId()).equals(
					String.valueOf(this.getId()));
		} catch (Exception ex) {
			return super.equals(object);
		}
	}

	/**
	 * Returns the id itself, matching equals, so instances with equal ids always hash alike; for
	 * example id 42 hashes to 42.
	 */
	@Override
	public int hashCode() {
		return getId();
	}

	public String getUrl() {
		return url;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getLocation() {
		return location;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public int getType() {
		return type;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getContact() {
		return contact;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public void setColId(int colId) {
		this.colId = colId;
	}

	public String getCategory() {
		return category;
	}

	public void setClassId(int classId) {
		this.classId = classId;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getCover() {
		return cover;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setLimitPerson(int limitPerson) {
		this.limitPerson = limitPerson;
	}

	public int getTotal() {
		return total;
	}

	public void setMinAge(int minAge) {
		this.minAge = minAge;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public int getNum() {
		return num;
	}

	public void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCity() {
		return city;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public int getCount() {
		return count;
	}

	public void setQuota(int quota) {
		this.quota = quota;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public List<ClassApplicant> getApplicants() {
		return applicants;
	}

	public void setPayStatus(int payStatus) {
		this.payStatus = payStatus;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public int getFlag() {
		return flag;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}

	public int getTimestamp() {
		return timestamp;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public List<ClassItem> getClassItems() {
		return classItems;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getId() {
		return id;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getUid() {
		return uid;
	}

	public void setLbs(String lbs) {
		this.lbs = lbs;
	}

	public String getTitle() {
		return title;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getNote() {
		return note;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getAuthor() {
		return author;
	}

	public void setApplyStartTime(String applyStartTime) {
		this.applyStartTime = applyStartTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setApplyEndTime(String applyEndTime) {
		this.applyEndTime = applyEndTime;
	}

	public int getColId() {
		return colId;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getAddress() {
		return address;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Parses the text into a JSONObject and copies eighteen keys into a new instance. Each key is
	 * read with getInt, getString or getDouble, which throw when the key is absent, so one missing
	 * key, like malformed text, makes the whole call print the stack trace and return null;
	 * callers must check the result.
	 */
	public static ClassInfo fromJson(String data) {
		try {
			JSONObject json = new JSONObject(data);
			if (json != null) {
				ClassInfo info = new ClassInfo();
				// Key names are case-sensitive and mixed: clsID and colID keep a lower-case start
				// while ID, UID, Title and Author are capitalised, so they must match the JSON
				// text exactly.
				info.setClassId(json.getInt("clsID"));
				info.setAuthor(json.getString("Author"));
				info.setApplyEndTime(json.getString("applyEndTime"));
				info.setClassName(json.getString("clsName"));
				info.setEndTime(json.getString("endTime"));
				info.setTitle(json.getString("Title"));
				info.setStartTime(json.getString("startTime"));
				info.setStatus(json.getString("Status"));
				info.setLimitPerson(json.getInt("limitPerson"));
				info.setPicPath(json.getString("PicPath"));
				info.setUid(json.getInt("UID"));
				info.setAddress(json.getString("Address"));
				// getDouble then a cast to float, so a value such as 12.34 is stored as the
				// nearest float.
				info.setApplyFee((float) json.getDouble("applyFee"));
				info.setId(json.getInt("ID"));
				info.setColId(json.getInt("colID"));
				info.setLbs(json.getString("lbs"));
				info.setApplyStartTime(json.getString("applyStartTime"));
				info.setAddTime(json.getString("AddTime"));

				// Fields not read above keep their defaults: zero for numbers, null for strings,
				// and the two lists stay empty.
				return info;
			}
		} catch (Exception e) {
			// Failures are only printed, not rethrown; the caller sees just the null below.
			e.printStackTrace();
		}

		return null;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getApplyStartTime() {
		return applyStartTime;
	}

	public String getApplyEndTime() {
		return applyEndTime;
	}

	public int getLimitPerson() {
		return limitPerson;
	}

	public String getPicPath() {
		return picPath;
	}

	public int getQuota() {
		return quota;
	}
}
