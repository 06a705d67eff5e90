/*
 * Holds one record of fourteen nullable fields: three Long IDs, applicant text details, a Short
 * code IsChk, a Short code IsCertify and further text fields. It has only constructors, getters
 * and setters, with no logic of its own.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 申请新朋友
 */
public class ApplyFriends {

	private Long ID;
	private Long OwnerID;

	// 申请人ID
	private Long UID;
	// 申请人头像
	private String UImg;
	// 申请人昵称
	private String UNickName;
	private String USign;
	private String UIntro;
	// 备注信息
	private String Demo;
	// 申请状态
	private Short IsChk;

	//该会员擅长
	private String uGoodAt;
	//是否会员认证
	private Short IsCertify;
	//性别
	private String USex;
	private String cCName;
	private String cUTitle;

	public ApplyFriends() {
	}

	/**
	 * Sets only ID; every other field stays null.
	 */
	public ApplyFriends(Long ID) {
		this.ID = ID;
	}

	/**
	 * Parameter order is ID, OwnerID, UID, UImg, UNickName, USign, UIntro, Demo, IsChk, u_good_at,
	 * IsCertify, u_sex, c_cname, c_utitle. The four snake_case parameters fill uGoodAt, USex,
	 * cCName and cUTitle under different names. Nine of the fourteen are Strings, so swapped
	 * arguments still compile without error.
	 */
	public ApplyFriends(Long ID, Long OwnerID, Long UID, String UImg,
			String UNickName, String USign, String UIntro, String Demo,
			Short IsChk, String u_good_at, Short IsCertify, String u_sex, String c_cname,String c_utitle) {
		this.ID = ID;
		this.OwnerID = OwnerID;
		this.UID = UID;
		this.UImg = UImg;
		this.UNickName = UNickName;
		this.USign = USign;
		this.UIntro = UIntro;
		this.Demo = Demo;
		this.IsChk = IsChk;
        this.uGoodAt = u_good_at ;
        this.IsCertify = IsCertify ;
        this.USex = u_sex ;
        this.cCName = c_cname ;
        this.cUTitle = c_utitle ;
	}

	public String getCCName() {
		return cCName;
	}

	public String getCUTitle() {
		return cUTitle;
	}

	public String getDemo() {
		return Demo;
	}

	public Long getID() {
		return ID;
	}

	public Short getIsCertify() {
		return IsCertify;
	}

	public Short getIsChk() {
		return IsChk;
	}

	public Long getOwnerID() {
		return OwnerID;
	}

	/**
	 * The field is spelled uGoodAt with a lowercase u, but its accessors use UGoodAt.
	 */
	public String getUGoodAt() {
		return uGoodAt;
	}

	public Long getUID() {
		return UID;
	}

	public String getUImg() {
		return UImg;
	}

	public String getUIntro() {
		return UIntro;
	}

	public String getUNickName() {
		return UNickName;
	}

	public String getUSex() {
		return USex;
	}

	public String getUSign() {
		return USign;
	}

	public void setCCName(String cCName) {
		this.cCName = cCName;
	}

	public void setCUTitle(String cUTitle) {
		this.cUTitle = cUTitle;
	}

	public void setDemo(String Demo) {
		this.Demo = Demo;
	}

	public void setID(Long ID) {
		this.ID = ID;
	}

	public void setIsCertify(Short IsCertify) {
		this.IsCertify = IsCertify;
	}

	public void setIsChk(Short IsChk) {
		this.IsChk = IsChk;
	}

	public void setOwnerID(Long OwnerID) {
		this.OwnerID = OwnerID;
	}

	public void setUGoodAt(String uGoodAt) {
		this.uGoodAt = uGoodAt;
	}

	public void setUID(Long UID) {
		this.UID = UID;
	}

	public void setUImg(String UImg) {
		this.UImg = UImg;
	}

	public void setUIntro(String UIntro) {
		this.UIntro = UIntro;
	}

	public void setUNickName(String UNickName) {
		this.UNickName = UNickName;
	}

	public void setUSex(String USex) {
		this.USex = USex;
	}

	public void setUSign(String USign) {
		this.USign = USign;
	}

}
