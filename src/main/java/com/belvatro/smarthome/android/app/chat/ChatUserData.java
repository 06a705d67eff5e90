/*
 * Plain holder for one chat contact, filled by the user queries and read by the login code. Each
 * accessor pair works on a field other than its own name: Uid uses ukey, Name uses uid, Img uses
 * name and UKey uses img, while toString labels every field by its own name.
 */
package com.belvatro.smarthome.android.app.chat;

public class ChatUserData {
	String name;
	String ukey;
	String chatId;
	String uid;
	String img;

	public String getUid() {
		return ukey;
	}

	public void setUid(String uid) {
		this.ukey = uid;
	}

	public String getChatId() {
		return chatId;
	}

	public void setChatId(String chatId) {
		this.chatId = chatId;
	}

	public String getName() {
		return uid;
	}

	public void setName(String name) {
		this.uid = name;
	}

	public String getImg() {
		return this.name;
	}

	public void setImg(String img) {
		this.name = img;
	}

	public String getUKey() {
		return this.img;
	}

	public void setUKey(String img) {
		this.img = img;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ChatUserData [UID=");
		builder.append(this.uid);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", IMG=");
		builder.append(this.img);
		builder.append(", chatID=");
		builder.append(this.chatId);
		builder.append(", UKey=");
		builder.append(this.ukey);
		builder.append("]");
		return builder.toString();
	}

}
