/*
 * Declares Retrofit endpoints for acting on a piece of content: sharing, reporting, adding and
 * cancelling a favourite, commenting, and the SubmitMyBehavior action. Every method posts a
 * multipart body to the same AppHanlder.aspx path. The callMethod query value selects the server
 * action, and the reply is mapped to that method's own result class. Each argument travels as a
 * String part under the name given in its @Part annotation.
 */
package com.belvatro.generate.content;

import com.belvatro.generate.content.Zan.ZanResult;
import com.belvatro.generate.content.addComment.AddCommentResult;
import com.belvatro.generate.content.addFav.AddFavResult;
import com.belvatro.generate.content.cancelFav.CancelFavResult;
import com.belvatro.generate.content.shareContent.ShareContentResult;
import com.belvatro.generate.content.submitReport.SubmitReportResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

/**
 * Each method returns its result directly rather than through a callback. In Retrofit 1, that
 * makes every call synchronous: it blocks the calling thread until the reply has been converted.
 */
public interface Icontent {

    @Multipart
    @POST("/AppHanlder.aspx?callMethod=UZhuanFaRec")
    public ShareContentResult shareContent(
            @Part("chanel") String channel,
            @Part("fid") String fid,
            @Part("isRecord") String isRecord,
            @Part("pwd") String pwd,
            @Part("uid") String uid
        );
    // 举报
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=SubmitReport")
    public SubmitReportResult submitReport(
            @Part("chanel") String channel,
            @Part("fid") String fid,
            @Part("mobileNo") String mobileNo,
            @Part("msg") String msg,
            @Part("uKey") String uKey,
            @Part("uid") String uid
        );
    // 收藏
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=FavAdd")
    AddFavResult addFav(
            @Part("chanel") String channel,
            @Part("fid") String fid,
            @Part("pwd") String pwd,
            @Part("siteUrl") String siteUrl,
            @Part("title") String title,
            @Part("uid") String uid
            );
    // 取消收藏
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=FavCancel")
    CancelFavResult cancelFav(
            @Part("chanel") String chanel,
            @Part("fid") String fid,
            @Part("pwd") String pwd,
            @Part("uid") String uid
            );
    // 评论

    @Multipart
    @POST("/AppHanlder.aspx?callMethod=CommentAdd")
    public AddCommentResult addComment(
            @Part("PID") String PID,
            @Part("chanel") String chanel,
            @Part("fid") String fid,
            @Part("msg") String msg,
            @Part("pwd") String pwd,
            @Part("reUser") String reUser,
            @Part("uid") String uid
            );
    // 点赞

    @Multipart
    @POST("/AppHanlder.aspx?callMethod=SubmitMyBehavior")
    public ZanResult Zan(
            @Part("action") String action,
            @Part("chanel") String chanel,
            @Part("fid") String fid,
            @Part("isRecord") String isRecord,
            @Part("op") String op,
            @Part("pwd") String pwd,
            @Part("subID") String subID,
            @Part("uid") String uid
            );
}
