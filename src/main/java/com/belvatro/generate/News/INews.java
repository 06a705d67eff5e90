package com.belvatro.generate.News;

import com.belvatro.generate.News.newsGet.NewsGetResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

/**
 * @用处：资讯相关操作
 */

public interface INews {

    //资讯搜索
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=NewsList")
    NewsSearchResult newsSearch(@Part("colID") String colID, @Part("currPage") String currPage, @Part("k") String k, @Part("pageSize") String pageSize);

    //资讯列表
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=NewsListPage")
    NewsListExportResult newsList(@Part("colID") String colID, @Part("currPage") String currPage, @Part("pageSize") String pageSize);

    //资讯详情
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=NewsGet")
    NewsGetResult newsGet(@Part("ID") String ID, @Part("uKey") String uKey, @Part("uid") String uid);
}
