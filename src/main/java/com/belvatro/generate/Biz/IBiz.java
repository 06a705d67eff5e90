/*
 * Retrofit interface in which every method posts a multipart form to AppHanlder.aspx and names the
 * server routine in the callMethod query parameter. All values, page numbers and ids included, go
 * as text parts. Each method returns its parsed result directly, so the call runs on the caller's
 * thread. bizListQ and bizListQuery hit the same BizListQ routine, and bizListQuery only adds a
 * tag part.
 */
package com.belvatro.generate.Biz;

import com.belvatro.generate.Biz.bizGet.BizGetResult;
import com.belvatro.generate.Biz.bizList.BizListResult;
import com.belvatro.generate.Biz.bizPub.BizPubResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

/**
 * 资源（急供/急需）相关操作；bizType 105 急供，104 急需
 */
public interface IBiz {
    //资源详情
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=BizGet")
    BizGetResult bizGet(@Part("ID") String ID, @Part("uKey") String uKey, @Part("uid") String uid);

    //资源列表
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=BizList")
    BizListResult bizList(@Part("bizType") String bizType, @Part("currPage") String currPage, @Part("pageSize") String pageSize);

    /**
     * The bizType is fixed in the query string rather than sent as a part, so callers pass only
     * paging. Otherwise this is the same BizList call as bizList.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=BizList&bizType=105")
    BizProvideListResult bizProvideList(@Part("currPage") String currPage, @Part("pageSize") String pageSize);

    /**
     * Same as bizProvideList with the other bizType, returning BizRequireListResult so the two
     * lists keep distinct types.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=BizList&bizType=104")
    BizRequireListResult bizRequireList(@Part("currPage") String currPage, @Part("pageSize") String pageSize);

    //资源搜索
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=BizListQ")
    BizListQResult bizListQ(@Part("bizType") String bizType, @Part("city") String city, @Part("currPage") String currPage, @Part("k") String k, @Part("pageSize") String pageSize, @Part("province") String province, @Part("uKey") String uKey);

    //按标签筛选的资源搜索
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=BizListQ")
    BizListQResult bizListQuery(@Part("bizType") String bizType, @Part("city") String city, @Part("currPage") String currPage, @Part("k") String k, @Part("tag") String tag, @Part("province") String province, @Part("pageSize") String pageSize, @Part("uKey") String uKey);

    //发布资源
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=BizPub")
    BizPubResult bizPub(@Part("UID") String UID, @Part("author") String author, @Part("bizMsg") String bizMsg, @Part("bizTitle") String bizTitle, @Part("bizType") String bizType, @Part("city") String city, @Part("mobileNo") String mobileNo, @Part("picPath") String picPath, @Part("province") String province, @Part("pwd") String pwd, @Part("tag") String tag);
}
