/*
 * Holds one row of the ActivitiesMember table as a mutable object with thirteen nullable fields:
 * three Long IDs, three Short codes and seven text fields. ActivitiesMemberDao builds it through
 * the thirteen-argument constructor, whose parameter order matches the table's column order, or
 * refills it through the setters.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 活动成员信息
 */
public class ActivitiesMember {

	private Long ID;
	private Long UID;
	//所属活动ID
	private Long ActivitiesID;
	
	//活动角色类型
	private Short Type;
	//成员等级
	private Short ULevel;
	//成员是否通过认证
	private Short IsCertify;
	
	//会员昵称
	private String UNickName;
	//会员真名
	private String UTName;
	//头像
	private String UImg;
	//性别
	private String USex;
	//专长
	private String UGoodAt;
	//头衔
	private String UTitle;
	//该会员的课程信息
	private String cCName;

	public ActivitiesMember() {
	}

	/**
	 * Sets only the ID and leaves every other field null.
	 */
	public ActivitiesMember(Long ID) {
		this.ID = ID;
	}

	/**
	 * Arguments run in column order: ID, UID, ACTIVITIES_ID, TYPE, ULEVEL, IS_CERTIFY, then the
	 * seven text columns. ActivitiesMemberDao.readEntity passes values in exactly this order, so
	 * reordering parameters of the same type would silently swap values.
	 */
	public ActivitiesMember(Long ID, Long UID, Long ActivitiesID, Short Type,
			Short ULevel, Short IsCertify, String UNickName, String UTName,
			String UImg, String USex, String UGoodAt, String UTitle,
			String cCName) {
		this.ID = ID;
		this.UID = UID;
		this.ActivitiesID = ActivitiesID;
		this.Type = Type;
		this.ULevel = ULevel;
		this.IsCertify = IsCertify;
		this.UNickName = UNickName;
		this.UTName = UTName;
		this.UImg = UImg;
		this.USex = USex;
		this.UGoodAt = UGoodAt;
		this.UTitle = UTitle;
		this.cCName = cCName;
	}

	public Long getActivitiesID() {
		return ActivitiesID;
	}

	/**
	 * The field cCName is exposed as CCName; ActivitiesMemberDao reads and writes it through
	 * getCCName and setCCName under the property name cCName.
	 */
	public String getCCName() {
		return cCName;
	}

	public Long getID() {
		return ID;
	}

	public Short getIsCertify() {
		return IsCertify;
	}

	public Short getType() {
		return Type;
	}

	public String getUGoodAt() {
		return UGoodAt;
	}

	public Long getUID() {
		return UID;
	}

	public String getUImg() {
		return UImg;
	}

	public Short getULevel() {
		return ULevel;
	}

	public String getUNickName() {
		return UNickName;
	}

	public String getUSex() {
		return USex;
	}

	public String getUTName() {
		return UTName;
	}

	public String getUTitle() {
		return UTitle;
	}

	public void setActivitiesID(Long ActivitiesID) {
		this.ActivitiesID = ActivitiesID;
	}

	public void setCCName(String cCName) {
		this.cCName = cCName;
	}

	public void setID(Long ID) {
		this.ID = ID;
	}

	public void setIsCertify(Short IsCertify) {
		this.IsCertify = IsCertify;
	}

	public void setType(Short Type) {
		this.Type = Type;
	}

	public void setUGoodAt(String UGoodAt) {
		this.UGoodAt = UGoodAt;
	}

	public void setUID(Long UID) {
		this.UID = UID;
	}

	public void setUImg(String UImg) {
		this.UImg = UImg;
	}

	public void setULevel(Short ULevel) {
		this.ULevel = ULevel;
	}

	public void setUNickName(String UNickName) {
		this.UNickName = UNickName;
	}

	public void setUSex(String USex) {
		this.USex = USex;
	}

	public void setUTName(String UTName) {
		this.UTName = UTName;
	}

	public void setUTitle(String UTitle) {
		this.UTitle = UTitle;
	}

}
