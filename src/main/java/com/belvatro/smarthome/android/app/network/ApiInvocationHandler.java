/*
 * Dynamic-proxy handler behind each non-scoped network service: a call returns at once with what
 * loadCached gives for a cacheable service, otherwise null, while the real Retrofit call is queued
 * on the thread pool as an AsyncApiCall whose result is posted to the event bus.
 */
package com.belvatro.smarthome.android.app.network;

import android.util.Log;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 接口所在类:模块工厂类
 * 接口作用:远程调用服务的载体
 */
public class ApiInvocationHandler implements InvocationHandler {

    final NetworkAccessManager manager;//模块工厂类
    /**
     * target and serviceName are read directly by AsyncApiCall, which invokes the intercepted
     * method on target.
     */
    final Object target;
    final String serviceName;

    /**
     * ApiInvocationHandler构造函数
     * @param manager 远程服务工厂对象
     * @param target 远程调用的接口实现对象
     * @param name 远程服务名
     */
    public ApiInvocationHandler(NetworkAccessManager manager, Object target, String name) {
        super();
        this.manager = manager;
        this.target = target;
        this.serviceName = name;
    }
	
	/*
     * 可缓存的服务先读取缓存作为返回值，异步服务在线程池中执行真正的调用，
     * 结果通过消息总线分发。
	 */

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) {
        boolean shouldCache = false;
        Object result = null;
        try {
            shouldCache = manager.isCacheable(serviceName);
            if (shouldCache) {
                result = NetworkAccessManager.loadCached(serviceName, method.getReturnType());
            }
            if (NetworkAccessManager.isAsync(serviceName)) {
                // Each call submits a new AsyncApiCall with the same Method and args; shouldCache
                // is passed along so the worker saves the fresh result only for cacheable
                // services.
                ThreadPoolHelper.getExecutor().submit(new AsyncApiCall(ApiInvocationHandler.this, method, args, shouldCache));
            }
        } catch (Exception e) {
            // A failure in the cache check or the submit is only logged, and null is returned just
            // as for an ordinary queued call.
            Log.e("NetworkAccessManager", "unsupport Network API calling...");
        }
        return result;
    }
}
