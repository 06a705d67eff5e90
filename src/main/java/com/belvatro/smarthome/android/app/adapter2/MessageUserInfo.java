/*
 * Per-list data for message rows: the user id that decides the row type, and the avatar URL shown
 * on type 1 rows.
 */
package com.belvatro.smarthome.android.app.adapter2;

public class MessageUserInfo {

	String avatarUrl;
	long userId;

	public long getUserId() {
		return userId;
	}

	public void setAvatarUrl(String imgUri) {
		avatarUrl = imgUri;
	}

	public void setUserId(long uid) {
		userId = uid;
	}

}
