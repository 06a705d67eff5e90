/*
 * Builds and hands out Retrofit implementations of the generated service interfaces. Construction
 * registers each service name with its interface in both directions and records which names are
 * uncacheable. getService builds an implementation through the shared RestAdapter on first request
 * and caches it per class, returning either a wrapped plain instance (scoped) or one whose calls
 * pass through ApiInvocationHandler and AsyncApiCall and report results on the event bus
 * (singleton). The static cache and async hooks here are consulted by those two classes on each
 * proxied call.
 */
package com.belvatro.smarthome.android.app.network;

import android.util.Log;

import com.squareup.okhttp.OkHttpClient;
import com.belvatro.generate.Account.IAccount;
import com.belvatro.generate.Alias.IAlias;
import com.belvatro.generate.Biz.IBiz;
import com.belvatro.generate.DynamicHint.IDynamicHint;
import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Event.IEvent;
import com.belvatro.generate.MyHomePage.IMyHomePage;
import com.belvatro.generate.News.INews;
import com.belvatro.generate.Relation.IRelation;
import com.belvatro.generate.Search.ISearch;
import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.Share.IShare;
import com.belvatro.generate.content.Icontent;
import com.belvatro.generate.old.UserData.IUserData;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.ServerAddress;

import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;


public class NetworkAccessManager implements NetworkAccess {

    /**
     * Two separate caches, so one interface can have a scoped instance and a singleton at the same
     * time; getService picks the map by its scoped flag.
     */
    private ConcurrentHashMap<Class<?>, Object> singletons = new ConcurrentHashMap<Class<?>, Object>();
    private ConcurrentHashMap<Class<?>, Object> scopedInstances = new ConcurrentHashMap<Class<?>, Object>();
    private ConcurrentHashMap<String, Object> servicesByName = new ConcurrentHashMap<String, Object>();
    /**
     * Filled together by registerService; the values here are the interfaces getService accepts,
     * and namesByClass supplies the service name handed to the proxy.
     */
    private ConcurrentHashMap<String, Class<?>> classesByName = new ConcurrentHashMap<String, Class<?>>();
    private ConcurrentHashMap<Class<?>, String> namesByClass = new ConcurrentHashMap<Class<?>, String>();
    /**
     * isCacheable negates membership here, and every registration below passes cacheable=false, so
     * each proxied call sees shouldCache false.
     */
    private ConcurrentSkipListSet<String> uncachedNames = new ConcurrentSkipListSet<String>();

    RestAdapter restAdapter;

    /**
     * NetworkAccessManager构造函数
     * 用于启动网络服务管理器
     */
    public NetworkAccessManager() {
        // Registration only fills the lookup maps and does not touch restAdapter, so it can run
        // before the adapter exists.
        this.registerServices();

        //创建okhttp
        OkHttpClient okHttpClient = new OkHttpClient();
        // Only the connect timeout is set; failing to connect within 5 seconds fails the call,
        // which for a proxied service surfaces as the NetAccessEvent from AsyncApiCall.
        okHttpClient.setConnectTimeout(5, TimeUnit.SECONDS);

        //创建OkClient
        OkClient client = new OkClient(okHttpClient);

        // Every service created from this adapter shares the client, the interceptor that adds
        // device-info query parameters, and the endpoint.
        restAdapter = new RestAdapter.Builder()
                .setClient(client)
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setRequestInterceptor(new CommonParamsInterceptor(this)) //在请求中加入固定参数
                .setEndpoint(ServerAddress.endpoint("http://api.example/"))
                .build();


    }

    /**
     * 为服务接口创建动态代理
     *
     * @param service 服务接口
     * @param api     retrofit创建的接口实现
     * @param name    服务名
     */
    private Object createProxy(Class<?> service, Object api, String name) {
        // The proxy implements only the one service interface, using its class loader; the handler
        // keeps api as the call target and name for the cache and async lookups.
        return Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new ApiInvocationHandler(this, api, name));
    }


    /**
     * 加载缓存，当前未实现，始终返回null
     */
    static Object loadCached(String name, Class<?> returnType) {
        return null;
    }

    /**
     * 保存缓存数据，当前未实现
     */
    static void saveCached(String name, Class<?> returnType, Object value) {
    }

    /**
     * 服务注册
     *
     * @param name      服务名
     * @param apiClass  服务接口
     * @param cacheable false 时服务名记入不缓存列表
     */
    private void registerService(String name, Class<?> apiClass, boolean cacheable) {
        // Registering a name or class again overwrites the earlier mapping, and a name once marked
        // uncacheable stays in that set.
        this.classesByName.put(name, apiClass);
        this.namesByClass.put(apiClass, name);
        if (!cacheable) {
            this.uncachedNames.add(name);
        }

    }

    /**
     * 创建网络访问接口
     *
     * @param apiClass 服务接口
     * @return 接口实现，创建失败时返回null
     */
    private Object createApi(Class<?> apiClass) {

        try {
            // Any exception from Retrofit while creating the implementation is logged and turned
            // into null, which getService then logs as well.
            return this.restAdapter.create(apiClass);
        } catch (Exception e) {
            Log.e("NetworkAccessManager", "unsupport Network API service");

            return null;
        }
    }

    /**
     * 组件服务注册
     */
    private void registerServices() {
        this.registerService("Account", IAccount.class, false);
        this.registerService("Biz", IBiz.class, false);
        this.registerService("News", INews.class, false);
        this.registerService("Event", IEvent.class, false);
        this.registerService("Share", IShare.class, false);
        this.registerService("Relation", IRelation.class, false);
        this.registerService("Content", Icontent.class, false);
        this.registerService("UserDataOld", IUserData.class, false);
        // Two different IUserData interfaces, told apart by package, are kept under distinct
        // names.
        this.registerService("UserData", com.belvatro.generate.UserData.IUserData.class, false);
        this.registerService("MyHomePage", IMyHomePage.class, false);
        this.registerService("Alias", IAlias.class, false);
        this.registerService("SecRelation", ISecRelation.class, false);
        this.registerService("Enterprise", IEnterprise.class, false);
        this.registerService("DynamicHint", IDynamicHint.class, false);
        this.registerService("Search", ISearch.class, false);
    }

    /**
     * Returns true for every name, so ApiInvocationHandler queues each proxied call on the thread
     * pool.
     */
    static boolean isAsync(String name) {
        return true;
    }

    @Override
    public <T> T getService(Class<T> clazz) {
        // Defaults to the singleton, proxied and asynchronous, form.
        return this.getService(clazz, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz, boolean scoped) {
        T result = null;
        // Only registered interfaces are served; getService(String.class), for example, skips
        // creation and returns null after the "when back" log.
        if (this.classesByName.containsValue(clazz)) {
            result = (T) (scoped ? this.scopedInstances.get(clazz) : this.singletons.get(clazz));
            // A cached instance is returned as it is; a new implementation is built only on a
            // miss.
            if (result == null) {
                result = (T) createApi(clazz);
                if (result == null) {
                    Log.e("AppDebug", "API == null " + clazz);
                }
                // Scoped: the Retrofit implementation itself is wrapped, without the
                // ApiInvocationHandler proxy, so its results come back as ordinary return values.
                if (result != null && scoped) {
                    result = (T) BelvatroApplication.getServices().wrapService(clazz, result);
                    this.scopedInstances.put(clazz, result);
                }
                // Singleton: the implementation is put behind the proxy first and then wrapped, so
                // its calls return immediately and deliver results through the event bus.
                if (result != null && !scoped) {
                    Object proxy = createProxy(clazz, result, this.namesByClass.get(clazz));
                    result = (T) BelvatroApplication.getServices().wrapService(clazz, proxy);
                    this.singletons.put(clazz, result);
                }
            }
        }

        if (result == null) {
            Log.e("AppDebug", "API == null when back " + clazz);
        }
        return result;
    }

    @Override
    public void start() {
    }


    boolean isCacheable(String name) {
        return !this.uncachedNames.contains(name);
    }
}
