/*
 * Retrofit interface for badge counts. getAppRedpoint posts one multipart text part for each
 * column timestamp, together with uKey and uid. getEnterpriseHint is a plain GET that takes no
 * arguments.
 */
package com.belvatro.generate.DynamicHint;

import com.belvatro.generate.DynamicHint.getAppRedpoint.GetAppRedpointResult;
import com.belvatro.generate.DynamicHint.getEnterpriseHint.GetEnterpriseHintResult;

import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

/**
 * 红点与提示：每个时间为该栏目上次查看的时间，返回其后的新增数
 */
public interface IDynamicHint {
    /**
     * Twelve string parts go out: ten column times, then uKey and uid. The times are passed as
     * given, with no format check on this side.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=getAppRedpoint")
    GetAppRedpointResult getAppRedpoint(
            @Part("coMsgTime") String coMsgTime,
            @Part("friendsReqTime") String friendsReqTime,
            @Part("myFansTime") String myFansTime,
            @Part("myFocusCoTime") String myFocusCoTime,
            @Part("newRenMaiTime") String newRenMaiTime,
            @Part("renmaiTime") String renmaiTime,
            @Part("replyMeTime") String replyMeTime,
            @Part("sysMsgTime") String sysMsgTime,
            @Part("industryTime") String industryTime,
            @Part("urgentTime") String urgentTime,
            @Part("uKey") String uKey,
            @Part("uid") String uid);

    /**
     * Sends no user key or timestamp, so the request is the same for every user.
     */
    @GET("/AppHanlder.aspx?callMethod=getEnterpriseHint")
    GetEnterpriseHintResult getEnterpriseHint();
}
