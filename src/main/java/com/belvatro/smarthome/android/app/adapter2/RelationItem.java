/*
 * Plain data for one relation row, read by the relation holder and its click actions. Every field
 * is public and unchecked.
 */
package com.belvatro.smarthome.android.app.adapter2;

public class RelationItem {

	public String nickName;
	public String title;
	public String subtitle;
	public int commonFriendCount;
	// 是否已经关注
	public short focusState;
	// 是否是推荐
	public short recommended;
	// 头像url
	public String avatarUrl;
	public String hint;
	public String note;
	public String focusNote;
	// 用户id
	public long userId;
	public short vipFlag; // 1:加V
}
