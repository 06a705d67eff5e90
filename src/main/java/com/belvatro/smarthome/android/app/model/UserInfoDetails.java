/*
 * Serializable record of user-related details. Its fields are public and most are also reachable
 * through accessors. toString gives a single tab-separated line for logging.
 */
package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;

public class UserInfoDetails implements Serializable {

	/**
	 * Because the fields are public, writing a field directly has the same effect as calling its
	 * setter.
	 */
	public int userId;
	public String content;
	/**
	 * dataFrom and dateEnd are independent longs, and nothing here checks that the end comes after
	 * the start.
	 */
	public long dataFrom;
	public long dateEnd;
	public int flag;
	/**
	 * Held as a long, wider than the int userId, so values beyond the int range fit here but not
	 * in userId.
	 */
	public long serverId;
	public String description;
	public String position;
	/**
	 * thumbnail, extraData and role have getters but no setters, so code outside this class sets
	 * them through the public fields.
	 */
	public String thumbnail;
	public String extraData;
	public String type;
	public String role;

	public int getUserId() {
		return userId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setServerId(long serverId) {
		this.serverId = serverId;
	}

	public long getServerId() {
		return serverId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setDataFrom(long dataFrom) {
		this.dataFrom = dataFrom;
	}

	public long getDataFrom() {
		return dataFrom;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setDateEnd(long dateEnd) {
		this.dateEnd = dateEnd;
	}

	public long getDateEnd() {
		return dateEnd;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public String getDescription() {
		return description;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getExtraData() {
		return extraData;
	}

	public String getPosition() {
		return position;
	}

	public String getRole() {
		return role;
	}

	public String getType() {
		return type;
	}

	/**
	 * Builds one line with a single StringBuilder. Each value after userId is preceded by a tab,
	 * and null strings print as "null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UserInfoDetails:").append(" userID = ").append(userId);
		builder.append("\t content = ").append(content);
		builder.append("\t dataFrom = ").append(dataFrom);
		builder.append("\t dateEnd = ").append(dateEnd);
		builder.append("\t description = ").append(description);
		builder.append("\t extraData = ").append(extraData);
		builder.append("\t position = ").append(position);
		builder.append("\t role = ").append(role);
		builder.append("\t serverID = ").append(serverId);
		builder.append("\t thumbnail = ").append(thumbnail);
		builder.append("\t type = ").append(type);
		return builder.toString();
	}

}
