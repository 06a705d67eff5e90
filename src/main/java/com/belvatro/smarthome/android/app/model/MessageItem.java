/*
 * Mutable message record with text, image url, status, sender and receiver details, add time and
 * remark, plus a toString that lists most fields on one line.
 */
package com.belvatro.smarthome.android.app.model;

public class MessageItem {
	private String imageUrl;
	private String msg;
	private int status;
	private String addTime; // 创建(添加时间)
	private int fromUid;// 谁发的
	private String fromImg;// 发送人的小图像
	private String sender; // 发送人
	private int toUid; // 接收人UID
	private String toImg;
	private String receiver; // 接收人
	private int id;
	private String remark;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setFromUid(int fromUid) {
		this.fromUid = fromUid;
	}

	public int getId() {
		return id;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getFromUid() {
		return fromUid;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public int getStatus() {
		return status;
	}

	public String getMsg() {
		return msg;
	}

	public String getAddTime() {
		return addTime;
	}

	/**
	 * Builds one line with id, sender and receiver ids, images and names, msg and addTime;
	 * imageUrl, status and remark are left out and null fields print as null. The labels differ
	 * from the field names (fromUID, fUImg, toUImg, recever), so searches in this output must use
	 * the labels.
	 */
	@Override
	public String toString() {
		return "MessageItem [id=" + id + ", fromUID=" + fromUid + ", fUImg="
				+ fromImg + ", sender=" + sender + ", toUID=" + toUid
				+ ", toUImg=" + toImg + ", recever=" + receiver + ", msg="
				+ msg + ", addTime=" + addTime + "]";
	}
}
