/*
 * Performs one proxied service call on a pool thread: it invokes the intercepted interface method
 * on the Retrofit implementation, saves the result when caching applies, and posts it to the
 * application event bus. When anything in that sequence throws, a NetAccessEvent marked
 * disconnected with a system-exception state is posted instead, so bus subscribers learn of the
 * failure rather than receiving a result.
 */
package com.belvatro.smarthome.android.app.network;

import android.util.Log;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.event.netaccess.ConnectState;
import com.belvatro.smarthome.android.app.event.netaccess.NetAccessEvent;
import com.belvatro.smarthome.android.app.event.netaccess.ResultState;

import java.lang.reflect.Method;

/**
 * 远程调用网络接口换入线程包装
 */
class AsyncApiCall implements Runnable {

    final ApiInvocationHandler handler;
    private final Method method;
    private final Object[] args;
    private final boolean shouldCache;

    /**
     * AsyncApiCall构造函数
     * @param handler 发起调用的代理处理器
     * @param method 指定远程方法
     * @param args 远程方法参数
     * @param shouldCache 是否使用缓存
     */
    AsyncApiCall(ApiInvocationHandler handler, Method method, Object[] args, boolean shouldCache) {
        this.handler = handler;
        this.method = method;
        this.args = args;
        this.shouldCache = shouldCache;
    }

    /**
     * 线程所需运行的体
     */
    @Override
    public void run() {

        Object result = null;
        try {
            // The Method comes from the service interface, and it applies to target because the
            // Retrofit object implements that interface; request errors arrive wrapped in
            // InvocationTargetException and fall into the catch.
            result = method.invoke(handler.target, args);
            if (shouldCache) {
                NetworkAccessManager.saveCached(handler.serviceName, method.getReturnType(), result);
            }

            //将消息进行传输进消息总线
            BelvatroApplication.getLocalDataStore().getBus().post(result);
            System.gc();
        } catch (Exception e) {
            Log.e("NetworkAccessManager", "unsupport Network API calling...");
            //网络连接事件
            NetAccessEvent netAccessResults = new NetAccessEvent();
            netAccessResults.setConnectState(ConnectState.disconnect);
            // The timestamp records when the failure was caught, not when the call started.
            netAccessResults.setTimestamp(System.currentTimeMillis());
            netAccessResults.setBizState(ResultState.systemException);
            //将消息网络连接情况进行传输进消息总线
            BelvatroApplication.getLocalDataStore().getBus().post(netAccessResults);
        }
    }
}
