/*
 * Retrofit request interceptor that appends each entry of the application's device-info map as a
 * query parameter to every outgoing request, fetching the map again for each request.
 */
package com.belvatro.smarthome.android.app.network;

import com.belvatro.smarthome.android.app.BelvatroApplication;

import java.util.Map;
import java.util.Set;

import retrofit.RequestInterceptor;

/**
 * 请求参数切换，注入固定参数
 *
 */
class CommonParamsInterceptor implements RequestInterceptor {
    final NetworkAccessManager manager;

    CommonParamsInterceptor(NetworkAccessManager manager) {
        this.manager = manager;
    }

    /**
     * 在RequestFacade中增加参数
     * addxxxParam只提供在默认的参数，实际的调用通过注解在interface接口中声明
     */
    @Override
    public void intercept(RequestFacade request) {
        Map<String, String> headers = BelvatroApplication.getDeviceInfo();
        // A null or empty map adds nothing; otherwise {os=android, ver=3} adds os and ver as query
        // parameters in the map's iteration order.
        if (headers != null && headers.values().size() > 0) {
            Set<String> keys = headers.keySet();
            for (String key : keys) {
                request.addQueryParam(key, headers.get(key));
            }
        }
    }

}
