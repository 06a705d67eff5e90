package com.belvatro.generate.SecRelation;

import com.belvatro.generate.SecRelation.addFriendsSetting.AddFriendsSettingResult;
import com.belvatro.generate.SecRelation.clearAddFriendsRequest.ClearAddFriendsRequestResult;
import com.belvatro.generate.SecRelation.dealwithIntroduceRequest.DealwithIntroduceRequestResult;
import com.belvatro.generate.SecRelation.getCommonFriends.GetCommonFriendsResult;
import com.belvatro.generate.SecRelation.getFriendsListWithIntroduce.GetFriendsListWithIntroduceResult;
import com.belvatro.generate.SecRelation.getIntroduceDetails.GetIntroduceDetailsResult;
import com.belvatro.generate.SecRelation.getSecRelationList.GetSecRelationListResult;
import com.belvatro.generate.SecRelation.getSecRelationPage.GetSecRelationPageResult;
import com.belvatro.generate.SecRelation.introduceFriends.IntroduceFriendsResult;
import com.belvatro.generate.SecRelation.requestIntroduce.RequestIntroduceResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

/**
 * Every call blocks until the server replies and sends pwd and uid as form parts. Failures surface
 * as exceptions rather than as a null result.
 */
public interface ISecRelation {
	/**
	 * 获取个人人脉页总体数据
	 * 
	 * @param uid
	 * @param pwd
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=V4RenmaiHome")
	public GetSecRelationPageResult getSecRelationPage(
			@Part("pwd") String pwd,
			@Part("uid") String uid);
	
	
	/**
	 * 获取人脉列表
	 * 
	 * @param uid
	 * @param pwd
	 * @param currPage
	 * @param pageSize
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=v4renmailist")
	public GetSecRelationListResult getSecRelationList(
			@Part("currPage") String currPage,
			@Part("pageSize") String pageSize,
			@Part("pwd") String pwd,
			@Part("uid") String uid);
	/**
	 * 根据uid获取共同好友列表
	 * 
	 * @param uid
	 * @param pwd
	 * @param qUID
	 * @param currPage
	 * @param pageSize
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=V4CommFriends")
	public GetCommonFriendsResult getCommonFriends(
			@Part("currPage") String currPage,
			@Part("pageSize") String pageSize,
			@Part("pwd") String pwd,
			@Part("qUID") String qUID,
			@Part("uid") String uid);
	/**
	 * 获取带介绍信息的好友申请列表
	 * 
	 * @param uid
	 * @param pwd
	 * @param currPage
	 * @param pageSize
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=V4MyChkFriends")
	public GetFriendsListWithIntroduceResult getFriendsListWithIntroduce(
			@Part("currPage") String currPage,
			@Part("pageSize") String pageSize,
			@Part("pwd") String pwd,
			@Part("uid") String uid);
	/**
	 * 清除好友申请记录
	 * 
	 * @param uid
	 * @param pwd
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=V4ClearFriendsReqRec")
	public ClearAddFriendsRequestResult clearAddFriendsRequest(
			@Part("pwd") String pwd,
			@Part("uid") String uid);
	
	/**
	 * 用户是否允许添加好友
	 * 
	 * @param uid
	 * @param pwd
	 * @param settingVal
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=v4strangersetting")
	public AddFriendsSettingResult  addFriendsSetting(
			@Part("pwd") String pwd,
			@Part("settingVal") String settingVal,
			@Part("uid") String uid);
	
	/**
	 * 批准或拒绝申请接受介绍
	 * 
	 * @param ID
	 * @param uid
	 * @param pwd
	 * @param isChk
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=V4CmdFriendsReqChk")
	public DealwithIntroduceRequestResult dealwithIntroduceRequest(
			@Part("ID") String ID,
			@Part("isChk") String isChk,
			@Part("pwd") String pwd,
			@Part("uid") String uid);
	/**
	 * 邀请人后申请接受介绍
	 * 
	 * @param cmdUID
	 * @param demo
	 * @param uid
	 * @param pwd
	 * @param toUID
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=V4CmdFriendsReq")
	public RequestIntroduceResult  requestIntroduce(
			@Part("cmdUID") String cmdUID,
			@Part("demo") String demo,
			@Part("pwd") String pwd,
			@Part("toUID") String toUID,
			@Part("uid") String uid);
	/**
	 * 主动介绍人
	 * 
	 * @param cmdUID
	 * @param demo
	 * @param uid
	 * @param pwd
	 * @param toUID
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=V4CmdFriendsReq")
	public IntroduceFriendsResult  introduceFriends(
			@Part("cmdUID") String cmdUID,
			@Part("demo") String demo,
			@Part("pwd") String pwd,
			@Part("toUID") String toUID,
			@Part("uid") String uid);
	/**
	 * 获取介绍人列表 | 获取待审批的介绍申请列表(获取介绍人列表) | 获取介绍名单列表(获取介绍人列表)
	 * 
	 * @param cmdUID
	 * @param pwd
	 * @param qUID
	 * @param uid
	 * @return
	 */
	@Multipart
	@POST("/AppHanlder.aspx?callMethod=V4CmdFriendsGet")
	public GetIntroduceDetailsResult  getIntroduceDetails(
			@Part("cmdUID") String cmdUID,
			@Part("pwd") String pwd,
			@Part("qUID") String qUID,
			@Part("uid") String uid);
	
	
	
	
}
