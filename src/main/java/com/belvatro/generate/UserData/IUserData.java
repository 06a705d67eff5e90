/*
 * Declares the Retrofit 1 service for user calls. Every method POSTs a multipart form to
 * /AppHanlder.aspx, where the callMethod query value picks the server operation and each @Part
 * sends one String field. The methods return the result type directly, so Retrofit runs them
 * synchronously on the calling thread. Callers must therefore stay off the main thread and handle
 * the RetrofitError thrown on network or conversion failure. The paged list calls all share the
 * currPage, pageSize, pwd and uid parts.
 */
package com.belvatro.generate.UserData;

import com.belvatro.generate.Account.getUnReadMsgCount.GetUnReadMsgCountResult;
import com.belvatro.generate.UserData.addInfluence.AddInfluenceResult;
import com.belvatro.generate.UserData.dealwithFriends.DealwithFriendsResult;
import com.belvatro.generate.UserData.getApplyFriendsList.GetApplyFriendsListResult;
import com.belvatro.generate.UserData.getAtMeCommentList.GetAtMeCommentListResult;
import com.belvatro.generate.UserData.getMyBlackList.GetMyBlackListResult;
import com.belvatro.generate.UserData.getMyCommentList.GetMyCommentListResult;
import com.belvatro.generate.UserData.getMyFansList.GetMyFansListResult;
import com.belvatro.generate.UserData.getMyFavList.GetMyFavListResult;
import com.belvatro.generate.UserData.getMyFocusList.GetMyFocusListResult;
import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.generate.UserData.getMyShareList.GetMyShareListResult;
import com.belvatro.generate.UserData.getSysMsgList.GetSysMsgListResult;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.generate.UserData.getViewMeList.GetViewMeListResult;
import com.belvatro.generate.UserData.notifyModifyinfo.NotifyModifyinfoResult;
import com.belvatro.generate.UserData.uploadMyOpenstate.UploadMyOpenstateResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

public interface IUserData {

    /**
     * Sends uid and pwd with the target toUID. The reply carries only msg, status, totalRec and an
     * untyped data list.
     */
    @POST("/AppHanlder.aspx?callMethod=addinfluence")
    @Multipart
    AddInfluenceResult addInfluence(@Part("pwd") String pwd, @Part("toUID") String toUid, @Part("uid") String uid);//加入人脉
    /**
     * Sends id, isChk and demo exactly as given, alongside uid and pwd, and the client does no
     * value check on them.
     */
    @POST("/AppHanlder.aspx?callMethod=MyFriendsChk")
    @Multipart
    DealwithFriendsResult dealwithFriends(@Part("demo") String demo, @Part("id") String id, @Part("isChk") String isChk, @Part("pwd") String pwd, @Part("uid") String uid);//处理人脉请求
    /**
     * currPage and pageSize travel as strings, so the caller formats the numbers itself, for
     * example "1" and "20" for the first page of twenty.
     */
    @POST("/AppHanlder.aspx?callMethod=MyFriendsChkList")
    @Multipart
    GetApplyFriendsListResult getApplyFriendsList(@Part("currPage") String currPage, @Part("pageSize") String pageSize, @Part("pwd") String pwd, @Part("uid") String uid);
    /**
     * Uses the same four paging parts as the other list calls and maps to MyCommentAtList.
     */
    @POST("/AppHanlder.aspx?callMethod=MyCommentAtList")
    @Multipart
    GetAtMeCommentListResult getAtMeCommentList(@Part("currPage") String currPage, @Part("pageSize") String pageSize, @Part("pwd") String pwd, @Part("uid") String uid);
    /**
     * Standard paged call, returning entries typed by GetMyBlackListResult.
     */
    @POST("/AppHanlder.aspx?callMethod=MyBlackList")
    @Multipart
    GetMyBlackListResult getMyBlackList(@Part("currPage") String currPage, @Part("pageSize") String pageSize, @Part("pwd") String pwd, @Part("uid") String uid);
    /**
     * Standard paged call on MyCommentList, which is distinct from MyCommentAtList used by
     * getAtMeCommentList.
     */
    @POST("/AppHanlder.aspx?callMethod=MyCommentList")
    @Multipart
    GetMyCommentListResult getMyCommentList(@Part("currPage") String currPage, @Part("pageSize") String pageSize, @Part("pwd") String pwd, @Part("uid") String uid);
    /**
     * Maps to the server's MyFocusedList operation, so the method name and the query value differ.
     */
    @POST("/AppHanlder.aspx?callMethod=MyFocusedList")
    @Multipart
    GetMyFansListResult getMyFansList(@Part("currPage") String currPage, @Part("pageSize") String pageSize, @Part("pwd") String pwd, @Part("uid") String uid);
    /**
     * Standard paged call on MyFavList.
     */
    @POST("/AppHanlder.aspx?callMethod=MyFavList")
    @Multipart
    GetMyFavListResult getMyFavList(@Part("currPage") String currPage, @Part("pageSize") String pageSize, @Part("pwd") String pwd, @Part("uid") String uid);
    /**
     * Uses MyFocusList, which differs only by "ed" from the MyFocusedList query behind
     * getMyFansList, so take care when editing either string.
     */
    @POST("/AppHanlder.aspx?callMethod=MyFocusList")
    @Multipart
    GetMyFocusListResult getMyFocusList(@Part("currPage") String currPage, @Part("pageSize") String pageSize, @Part("pwd") String pwd, @Part("uid") String uid);
    /**
     * Standard paged call on MyFriends.
     */
    @POST("/AppHanlder.aspx?callMethod=MyFriends")
    @Multipart
    GetMyFriendsListResult getMyFriendsList(@Part("currPage") String currPage, @Part("pageSize") String pageSize, @Part("pwd") String pwd, @Part("uid") String uid);
    /**
     * Standard paged call on MyShareList.
     */
    @POST("/AppHanlder.aspx?callMethod=MyShareList")
    @Multipart
    GetMyShareListResult getMyShareList(@Part("currPage") String currPage, @Part("pageSize") String pageSize, @Part("pwd") String pwd, @Part("uid") String uid);
    /**
     * Standard paged call on SysMsgList.
     */
    @POST("/AppHanlder.aspx?callMethod=SysMsgList")
    @Multipart
    GetSysMsgListResult getSysMsgList(@Part("currPage") String currPage, @Part("pageSize") String pageSize, @Part("pwd") String pwd, @Part("uid") String uid);
    /**
     * Needs only uid and pwd, with no paging parts.
     */
    @POST("/AppHanlder.aspx?callMethod=MyUnReadMsg")
    @Multipart
    GetUnReadMsgCountResult getUnReadMsgCount(@Part("pwd") String pwd, @Part("uid") String uid);//获取我的未读消息数量
    /**
     * The query string also fixes getPage=3. Unlike the other calls it sends p and queryUID and no
     * pwd part.
     */
    @POST("/AppHanlder.aspx?callMethod=MyHomeGetV3&getPage=3")
    @Multipart
    GetUserInfoResult getUserInfo(@Part("p") String p, @Part("queryUID") String queryUid, @Part("uid") String uid);//获取用户个人信息
    /**
     * Maps to MyPageViewV2 with the standard paging parts.
     */
    @POST("/AppHanlder.aspx?callMethod=MyPageViewV2")
    @Multipart
    GetViewMeListResult getViewMeList(@Part("currPage") String currPage, @Part("pageSize") String pageSize, @Part("pwd") String pwd, @Part("uid") String uid);
    /**
     * Adds chanel and toUID parts to the usual uid and pwd pair.
     */
    @POST("/AppHanlder.aspx?callMethod=notifycompleteinfo")
    @Multipart
    NotifyModifyinfoResult notifyModifyinfo(@Part("chanel") String chanel, @Part("pwd") String pwd, @Part("toUID") String toUid, @Part("uid") String uid);
    /**
     * openStatus goes as one raw string, and its format is not checked here.
     */
    @POST("/AppHanlder.aspx?callMethod=MyOpenStatusUpdateV2")
    @Multipart
    UploadMyOpenstateResult uploadMyOpenstate(@Part("openStatus") String openStatus, @Part("pwd") String pwd, @Part("uid") String uid);//上传自己的隐私设置
}
