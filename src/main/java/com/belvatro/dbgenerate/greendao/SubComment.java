/*
 * Holds one comment record as plain nullable fields, with a no-argument constructor, an ID-only
 * constructor, a full constructor, and a getter and setter for each field. It contains no checks
 * or database code of its own, so any field, including ID, may be null.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 分享评论MODEL
 * 
 */
public class SubComment {

	/** 评论ID */
	private Long ID;
	/** 发信人ID */
	private Long UID;
	/** 评论ID */
	private Long PID;
	/** 发送时间 */
	private Long AddTime;
	/** 收信人ID */
	private Long ReUID;
	/** 赞数量 */
	private Integer ZanNum;
	/** 踩的数量 */
	private Integer CaiNum;
	/** 有用的数量 */
	private Integer UseFullNum;
	/** 分享的数量 */
	private Integer ShareNum;
	/** 评论内容 */
	private String Msg;
	/** 分享者用户名 */
	private String UNickName;
	/** 头像地址 */
	private String UImg;
	/** 收信人平时使用的名字(备注名或用户名) */
	private String ReUser;
	/** @用户 */
	private String AtUNames;
    /**
     * Leaves every field null.
     */
    public SubComment() {

	}

	/**
	 * Sets only ID; counts such as ZanNum stay null rather than zero.
	 */
	public SubComment(Long ID) {
		this.ID = ID;
	}

	/**
	 * Callers passing arguments positionally must follow this parameter order: five Long ids and
	 * times, four Integer counts, then five strings. AddTime here is a Long, unlike the String
	 * AddTime read by SharemsgDao.
	 */
	public SubComment(Long ID, Long UID, Long PID, Long AddTime, Long ReUID,
			Integer ZanNum, Integer CaiNum, Integer UseFullNum,
			Integer ShareNum, String Msg, String UNickName, String UImg,
			String ReUser, String AtUNames) {
		this.ID = ID;
		this.UID = UID;
		this.PID = PID;
		this.AddTime = AddTime;
		this.ReUID = ReUID;
		this.ZanNum = ZanNum;
		this.CaiNum = CaiNum;
		this.UseFullNum = UseFullNum;
		this.ShareNum = ShareNum;
		this.Msg = Msg;
		this.UNickName = UNickName;
		this.UImg = UImg;
		this.ReUser = ReUser;
		this.AtUNames = AtUNames;
	}

	public Long getAddTime() {
		return AddTime;
	}

	public String getAtUNames() {
		return AtUNames;
	}

	public Integer getCaiNum() {
		return CaiNum;
	}

	public Long getID() {
		return ID;
	}


	public String getMsg() {
		return Msg;
	}

	public Long getPID() {
		return PID;
	}

	public Long getReUID() {
		return ReUID;
	}

	public String getReUser() {
		return ReUser;
	}

	public Integer getShareNum() {
		return ShareNum;
	}

	public Long getUID() {
		return UID;
	}

	public String getUImg() {
		return UImg;
	}

	public String getUNickName() {
		return UNickName;
	}

	public Integer getUseFullNum() {
		return UseFullNum;
	}

	public Integer getZanNum() {
		return ZanNum;
	}

	/**
	 * Each setter stores the given value without any check, so passing null clears the field.
	 */
	public void setAddTime(Long addTime) {
		AddTime = addTime;
	}

	public void setAtUNames(String atUNames) {
		AtUNames = atUNames;
	}

	public void setCaiNum(Integer caiNum) {
		CaiNum = caiNum;
	}

	public void setID(Long iD) {
		ID = iD;
	}

	public void setMsg(String msg) {
		Msg = msg;
	}

	public void setPID(Long pID) {
		PID = pID;
	}

	public void setReUID(Long reUID) {
		ReUID = reUID;
	}

	public void setReUser(String reUser) {
		ReUser = reUser;
	}

	public void setShareNum(Integer shareNum) {
		ShareNum = shareNum;
	}

	public void setUID(Long uID) {
		UID = uID;
	}

	public void setUImg(String uImg) {
		UImg = uImg;
	}

	public void setUNickName(String uNickName) {
		UNickName = uNickName;
	}

	public void setUseFullNum(Integer useFullNum) {
		UseFullNum = useFullNum;
	}

	public void setZanNum(Integer zanNum) {
		ZanNum = zanNum;
	}

}
