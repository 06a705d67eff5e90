/*
 * Declares the share endpoints as a Retrofit interface: each method is a multipart POST to the
 * same AppHanlder.aspx handler, where the callMethod query value picks the server operation and
 * each parameter is sent as a form part under its @Part name. Methods return the parsed result
 * object directly instead of taking a callback, so Retrofit runs them synchronously on the
 * caller's thread. Most list methods target callMethod=ShareList and differ mainly in which
 * filters are fixed in the URL and which come from the caller as parts.
 */
package com.belvatro.generate.Share;

import com.belvatro.generate.Share.ShareReplyList.ShareReplyListResult;
import com.belvatro.generate.Share.shareAddV2.ShareAddV2Result;
import com.belvatro.generate.Share.shareGet.ShareGetResult;
import com.belvatro.generate.Share.shareList.ShareListResult;

//这里就是Service 的入口
public interface IShare {

    /**
     * Pages through the replies to one share chosen by shareID; it authenticates with uKey rather
     * than the pwd and uid pair used by the list calls, and the result nests each reply's
     * sub-replies inside its Datum.
     */
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareReplyList")
        //    分享回复列表
    ShareReplyListResult ShareReplyList(
            @retrofit.http.Part("currPage") String currPage,
            @retrofit.http.Part("pageSize") String pageSize,
            @retrofit.http.Part("shareID") String shareID,
            @retrofit.http.Part("sortType") String sortType,
            @retrofit.http.Part("uKey") String uKey
    );

    /**
     * Fixes IsAnonymous=1 and OpenState=1 in the query string, so callers supply only paging and
     * credentials.
     */
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareList&IsAnonymous=1&OpenState=1")
    //    匿名分享列表
    AnonymoudShareListResult getAnonymoudShareList(
            @retrofit.http.Part("currPage") String currPage,
            @retrofit.http.Part("pageSize") String pageSize,
            @retrofit.http.Part("pwd") String pwd,
            @retrofit.http.Part("uid") String uid
    );

    /**
     * Fixes colID=117 in the URL, while IsAnonymous and OpenState come from the caller as parts,
     * which is the reverse of the follow and friends calls.
     */
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareList&colID=117")
    //    微建感受分享列表
    FeelingShareListResult getFeelingShareList(
            @retrofit.http.Part("IsAnonymous") String IsAnonymous,
            @retrofit.http.Part("OpenState") String OpenState,
            @retrofit.http.Part("currPage") String currPage,
            @retrofit.http.Part("pageSize") String pageSize,
            @retrofit.http.Part("pwd") String pwd,
            @retrofit.http.Part("uid") String uid
    );

    /**
     * Fixes IsAnonymous=0 and OpenState=3, the follower value listed in the shareAddV2 openState
     * codes.
     */
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareList&IsAnonymous=0&OpenState=3")
    //    关注的分享列表
    FollowShareListResult getFollowShareList(
            @retrofit.http.Part("currPage") String currPage,
            @retrofit.http.Part("pageSize") String pageSize,
            @retrofit.http.Part("pwd") String pwd,
            @retrofit.http.Part("uid") String uid
    );

    /**
     * Same request as the follow list except OpenState=2, the friends value in the shareAddV2
     * openState codes.
     */
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareList&IsAnonymous=0&OpenState=2")
    //    好友的分享列表
    FriendsShareListResult getFriendsShareList(
            @retrofit.http.Part("currPage") String currPage,
            @retrofit.http.Part("pageSize") String pageSize,
            @retrofit.http.Part("pwd") String pwd,
            @retrofit.http.Part("uid") String uid
    );

    /**
     * Takes the same six parts as getFeelingShareList; the two differ only in the colID written
     * into the URL and in the result subclass returned.
     */
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareList&colID=")
    //    行业分享
    IndustryShareListResult getIndustryShareList(
            @retrofit.http.Part("IsAnonymous") String IsAnonymous,
            @retrofit.http.Part("OpenState") String OpenState,
            @retrofit.http.Part("currPage") String currPage,
            @retrofit.http.Part("pageSize") String pageSize,
            @retrofit.http.Part("pwd") String pwd,
            @retrofit.http.Part("uid") String uid
    );

    /**
     * Sends two user ID parts, qUID and uid, and a key instead of pwd; the key part is spelled
     * ukey here but uKey in ShareReplyList and shareGet, and part names are sent exactly as
     * written, case included.
     */
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareList")
    //    获取别人分享列表
    GetOtherUserShareListResult getUserShareList(
            @retrofit.http.Part("currPage") String currPage,
            @retrofit.http.Part("pageSize") String pageSize,
            @retrofit.http.Part("qUID") String qUID,
            @retrofit.http.Part("uid") String uid,
            @retrofit.http.Part("ukey") String ukey
    );

    /**
     * Publishes a new share as fourteen string parts; the flag parts are named isAnonymous and
     * openState in lower case here, while the list calls send IsAnonymous and OpenState, so the
     * spellings must not be unified.
     */
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareAddV2")
    //    发布云现场
    ShareAddV2Result shareAddV2(
            @retrofit.http.Part("UID") String UID,//UID
            @retrofit.http.Part("clsID") String clsID, //clsID
            @retrofit.http.Part("colID") String colID, //    colID
            @retrofit.http.Part("isAnonymous") String isAnonymous,  //分享的标识
            @retrofit.http.Part("notifyUsers") String notifyUsers,  //    消息提醒对象  （distType 为  2 时 ，  2  或  3   时需要）
            @retrofit.http.Part("openState") String openState, //开放状态: 朋友2 |关注3 |CC/VIP1|指定人4 ,分享圈 (distType 为  2 时 ，  2  或  3   时需要)
            @retrofit.http.Part("picPath") String picPath,
            @retrofit.http.Part("pwd") String pwd,
            @retrofit.http.Part("shareMsg") String shareMsg, //正文(如果是金字塔 为当前用户头像)
            @retrofit.http.Part("shareSMsg") String shareSMsg, //    短正文 首页用
            @retrofit.http.Part("shareSPicPath") String shareSPicPath, //    短图片 列表
            @retrofit.http.Part("shareTitle") String shareTitle, //分享标题(如果是金字塔 为金字塔名称)
            @retrofit.http.Part("shareUrl") String shareUrl,  // 分享链接
            @retrofit.http.Part("tag") String tag //分享标签
    );

    /**
     * Fetches one share by ID and also takes paging and sortType parts like ShareReplyList; it
     * sends both pwd and uKey, unlike the list calls, which pair pwd with uid.
     */
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareGet")
    //    获取云客详情
    ShareGetResult shareGet(
            @retrofit.http.Part("ID") String ID,
            @retrofit.http.Part("currPage") String currPage,
            @retrofit.http.Part("pageSize") String pageSize,
            @retrofit.http.Part("pwd") String pwd,
            @retrofit.http.Part("sortType") String sortType,
            @retrofit.http.Part("uKey") String uKey
    );

    /**
     * General form of the list call: the filters that the fixed-URL variants hard-code
     * (IsAnonymous, OpenState, colID) are passed as parts here instead of being written into the
     * URL.
     */
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareList")
    //    ShareList
    ShareListResult shareList(
            @retrofit.http.Part("IsAnonymous") String IsAnonymous,
            @retrofit.http.Part("OpenState") String OpenState,
            @retrofit.http.Part("colID") String colID,
            @retrofit.http.Part("currPage") String currPage,
            @retrofit.http.Part("pageSize") String pageSize,
            @retrofit.http.Part("pwd") String pwd,
            @retrofit.http.Part("uid") String uid
    );

    /**
     * Sends no IsAnonymous or colID parts; only OpenState, the k keyword, paging and credentials
     * reach the handler.
     */
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareList")
    //新的云客表 q
    ShareListResult shareListQ(
            @retrofit.http.Part("OpenState")    String  OpenState,     //是否是好友的标记  好友：2取好友 0取所有
            @retrofit.http.Part("currPage")     String  currPage,
            @retrofit.http.Part("k")            String  k,              //k:关键字：为空时取所有，其他时按正文取
            @retrofit.http.Part("pageSize")     String  pageSize,
            @retrofit.http.Part("pwd")          String  pwd,
            @retrofit.http.Part("uid")          String  uid
    );
    //新的云客列表
    @retrofit.http.Multipart
    @retrofit.http.POST("/AppHanlder.aspx?callMethod=ShareList")
    //任何人发布云客  开放  朋友圈2   则 好友可见
    //任何人发布云客  开放  朋友圈4   则 所有人可见比如 换工作
    //任何人发布云客  开放  朋友圈3   则 关注可见
    ShareListResult shareListQuery(
            @retrofit.http.Part("IsAnonymous") String IsAnonymous,
            @retrofit.http.Part("OpenState") String OpenState,
            @retrofit.http.Part("colID") String colID,
            @retrofit.http.Part("currPage") String currPage,
            @retrofit.http.Part("tag") String tag,
            @retrofit.http.Part("pageSize") String pageSize,
            @retrofit.http.Part("pwd") String pwd,
            @retrofit.http.Part("uid") String uid
    );

}
