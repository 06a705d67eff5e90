/*
 * Declares Retrofit endpoints for friend and relationship actions. Each method sends a multipart
 * POST to the same handler path and picks the server operation through the callMethod query value.
 * Each String argument goes out as a form part named by its @Part annotation, not by the Java
 * parameter name. Every one of the five methods sends pwd and uid parts along with its own values.
 */
package com.belvatro.generate.Relation;

import com.belvatro.generate.Relation.AddFocusOrCanel.AddFocusOrCanelResult;
import com.belvatro.generate.Relation.addFriend.AddFriendResult;
import com.belvatro.generate.Relation.dragToBlacklistOrCancel.DragToBlacklistOrCancelResult;
import com.belvatro.generate.Relation.myFriendsChk.MyFriendsChkResult;
import com.belvatro.generate.UserData.replySys.ReplySysResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

/**
 * Every parameter is a String, so a call site that swaps two arguments still compiles and sends
 * each value under the wrong part name.
 */
public interface IRelation {
	/**
	 * 审核好友申请
	 * 
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=myFriendsChk")
	MyFriendsChkResult myFriendsChk(@Part("demo") String demo,
			@Part("id") String id, @Part("isChk") String isChk,
			@Part("pwd") String pwd, @Part("uid") String uid);
	
	/**
	 * 关注，取消关注
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=MyFocusAddOrCanel")
	AddFocusOrCanelResult AddFocusOrCanel(@Part("pwd") String pwd,
			@Part("status") String status, @Part("toUID") String toUID,
			@Part("uid") String uid);
	
	/**
	 * 拖到黑名单与移除
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=MyBlackAddOrDel")
	DragToBlacklistOrCancelResult dragToBlacklistOrCancel(@Part("blackUID") String blackUID,
			@Part("isDel") String isDel, @Part("pwd") String pwd,
			@Part("uid") String uid);
	
	/**
	 * 回复系统消息
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=ReplySys")
	ReplySysResult replySys(@Part("msg") String msg,@Part("pwd") String pwd,@Part("uid") String uid);
	
	/**
	 * 添加好友
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=MyFriendsAdd")
	AddFriendResult addFriend(@Part("demo") String demo,@Part("pwd") String pwd,@Part("toUID") String toUID,@Part("uid") String uid);
	
}
