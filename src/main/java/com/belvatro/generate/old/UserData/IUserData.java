/*
 * Declares six Retrofit endpoints, each posting a multipart form of String parts to one handler
 * path, where the callMethod query parameter selects the operation. No method takes a Callback, so
 * each blocks and returns its converted result on the calling thread. Every method sends a uid
 * part, and notifyModifyinfo, addInfluence and dealwithFriends also send pwd.
 */
package com.belvatro.generate.old.UserData;

import com.belvatro.generate.old.UserData.GetUserDetails.GetUserDetailsResult;
import com.belvatro.generate.UserData.addInfluence.AddInfluenceResult;
import com.belvatro.generate.UserData.dealwithFriends.DealwithFriendsResult;
import com.belvatro.generate.UserData.getUserInfoPageFIR.GetUserInfoResult;
import com.belvatro.generate.UserData.notifyModifyinfo.NotifyModifyinfoResult;
import com.belvatro.generate.UserData.submitRepoty.SubmitRepotyResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

/**
 * getUserInfo and getUserDetails send the same p, queryUID and uid parts and return different
 * result types. They differ only in callMethod (MyHomeGetV2 versus MyHomeGetV3) and getPage (1
 * versus 2). notifyModifyinfo and addInfluence both name a target through toUID. dealwithFriends
 * sends an id, an isChk value and a demo part, and submitRepoty carries fid, mobileNo, msg and
 * uKey.
 */
public interface IUserData {
    /***
     * 得到用户信息
     */
    @POST("/AppHanlder.aspx?callMethod=MyHomeGetV2&getPage=1")
    @Multipart
    GetUserInfoResult getUserInfo(@Part("p") String p, @Part("queryUID") String queryUID, @Part("uid") String uid);

    /***
     * 得到用户的更多资料
     */
    @POST("/AppHanlder.aspx?callMethod=MyHomeGetV3&getPage=2")
    @Multipart
    GetUserDetailsResult getUserDetails(@Part("p") String p, @Part("queryUID") String queryUID, @Part("uid") String uid);

    /**
     * 通知完善用户信息
     */
    @POST("/AppHanlder.aspx?callMethod=notifycompleteinfo")
    @Multipart
    NotifyModifyinfoResult notifyModifyinfo(@Part("chanel") String chanel, @Part("pwd") String pwd, @Part("toUID") String toUID, @Part("uid") String uid);

    /*举报*/

    /***
     * 提交举报
     */
    @POST("/AppHanlder.aspx?callMethod=SubmitReport")
    @Multipart
    SubmitRepotyResult submitRepoty(@Part("chanel") String chanel, @Part("fid") String fid, @Part("mobileNo") String mobileNo, @Part("msg") String msg, @Part("uKey") String uKey, @Part("uid") String uid);

    /***
     * 添加影响力
     */
    @POST("/AppHanlder.aspx?callMethod=addinfluence")
    @Multipart
    AddInfluenceResult addInfluence(@Part("pwd") String pwd, @Part("toUID") String toUID, @Part("uid") String uid);

    /*请求添加 删除 或者 通过 好友*/
    @POST("/AppHanlder.aspx?callMethod=MyFriendsChk")
    @Multipart
    DealwithFriendsResult dealwithFriends(@Part("demo") String demo, @Part("id") String id, @Part("isChk") String isChk, @Part("pwd") String pwd, @Part("uid") String uid);

}
