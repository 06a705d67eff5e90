/*
 * Retrofit interface for downloads relative to the adapter's endpoint; each method returns the
 * unconverted Response.
 */
package com.belvatro.smarthome.android.app.network;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Path;

/**
 * 文件下载服务
 *
 */
public interface INetworkDownload {

    @GET("/")
    Response download();
    
    /**
     * path fills the single segment after the root.
     */
    @GET("/{path}")
    Response download(@Path("path") String path);

    //apk地址
    @GET("/res/apprepo/1766/com.belvatro.smarthome.android.app/4/com.belvatro.smarthome.android.app.apk?tag=2")
    Response getData();
}
