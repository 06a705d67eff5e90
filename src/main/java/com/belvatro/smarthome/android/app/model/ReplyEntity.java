package com.belvatro.smarthome.android.app.model;

/**
 * One reply under a comment (CommentEntity.getReplies()), as the comment lists deliver it: ID, UID, PID (the
 * comment replied to), Msg, AddTime, ZanNum, UNickName, UImg and ReUser (the user replied to).
 */
public class ReplyEntity {
	public int id;
	public int uid;
	public int pid;
	public String msg;
	public String addTime;
	public int zanNum;
	public String uNickName;
	public String uImg;
	public String reUser;
}
