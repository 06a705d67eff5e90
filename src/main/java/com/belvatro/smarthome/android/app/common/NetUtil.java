/*
 * Performs a GET with Commons HttpClient and sends a cookie that is read from SettingsStore on
 * first use and cached in a static field. getJson builds a new client and request on each attempt.
 * It retries transport errors up to three times with a one-second pause and throws a non-200
 * status as ApiException.withCode.
 */
package com.belvatro.smarthome.android.app.common;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.GetMethod;

import com.belvatro.smarthome.android.app.app.ApiException;

/**
 * @类名称:NetUtil
 * @功能描述:网络请求操作
 */
public class NetUtil {

	private static final int NET_TIMEOUT = 30*1000;	//网络超时时间，单位毫秒
	
	private static final String Content_Charset = "UTF-8";	//编码方式

    /**
     * Loaded by getCookie and reused by later requests; once set, later changes in SettingsStore
     * are not picked up.
     */
    private static String cookie;
    
    /**
     * @方法名:getCookie
     * @功能描述:获取cookie
     */
    private static String getCookie(Context context) {
    	if(cookie == null || cookie == ""){
    		SettingsStore store = SettingsStore.getInstance(context);	//获取SettingsStore对象
    		cookie = store.getProperty("cookie");
    		Log.d("NetUtil", "获取userCookie---->" + (cookie == null ? "null" : "***"));
    	}
        return cookie;
    }
	
	/**
	 * @方法名:getJson
	 * @功能描述:通过get()方式请求URL
	 * @参数:context and URL
	 */
	public static String getJson(Context context, String url) throws ApiException {
		Log.d("NetUtil", "get_url==> " + url);
		String json = "";
		String userCookie = getCookie(context);
		GetMethod get = null;
		// Counts failed transport attempts. Attempts one and two fail, increment the count and
		// sleep; the third failure rethrows as ApiException, so at most three attempts run per
		// call.
		int countTry = 0;
		
        while (true) {	//使用死循环请求3次，过滤网络波动
        	
    		try {
    			HttpClient httpClient = createClient();	//通过httpClient发送请求	
    			get = createGetMethod(url, userCookie);	//创建GetMethod对象
    			int code = httpClient.executeMethod(get);	//得到返回码的code
    			if (code == 200) {	//如果返回状态码为200
    				json = get.getResponseBodyAsString();
    				Log.d("NetUtil", "json=====>" + json);
    				break;
    			} else {
					throw ApiException.withCode(code);
    			}
    		} catch (HttpException e) {
    			countTry++;
    			if (countTry >= 3) {
    				throw ApiException.wrapUnknown(e);
    			}
    			try {
    				// Waits one second before the next attempt; an interrupt only ends the wait
    				// early and the retry goes on.
    				Thread.sleep(1000);
    			} catch (InterruptedException e2) {
    	
    			}
    		} catch (IOException e) {
    			countTry++;
    			if (countTry >= 3) {
    				throw ApiException.classify(e);
    			}
    			try {
    				Thread.sleep(1000);
    			} catch (InterruptedException e2) {
    				
    			}
    		} finally {
				// Runs after every attempt, whether it succeeded or failed, so each attempt's
				// GetMethod gives back its connection.
				if (get != null)
					get.releaseConnection();
			}
    		if(countTry >= 3)//请求3次
    			return json;
       }
        
	   return json;
	}
	
	/**
	 * @方法名:createClient
	 * @功能描述:创建HttpClient对象
	 */
	private static HttpClient createClient() {
		HttpClient httpClient = new HttpClient();	//创建client对象
		// Uses the library's browser-compatible cookie policy. It also installs the library's own
		// retry handler, which can retry inside each of getJson's attempts.
		httpClient.getParams().setCookiePolicy("compatibility");
		httpClient.getParams().setParameter("http.method.retry-handler", new DefaultHttpMethodRetryHandler());
		// Both the connect and read timeouts are NET_TIMEOUT, 30 × 1000 = 30000 ms.
		httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(NET_TIMEOUT);	//设置网络超时
		httpClient.getHttpConnectionManager().getParams().setSoTimeout(NET_TIMEOUT);	//设置网络超时
		httpClient.getParams().setContentCharset(Content_Charset);	//设置编码方式
		return httpClient;
	}
	
	/**
	 * @方法名:createGetMethod
	 * @功能描述:创建GetMethod对象
	 * @param url 请求地址
	 * @return
	 */
	private static GetMethod createGetMethod(String url, String cookie) {
		GetMethod getMethod = new GetMethod(url);	//创建get请求对象
		getMethod.getParams().setSoTimeout(NET_TIMEOUT);	//设置网络超时
		getMethod.setRequestHeader("Connection", "Keep-Alive");
		// The cookie from getCookie is sent as given, so the same value goes out on every attempt.
		getMethod.setRequestHeader("Cookie", cookie);	//设置cookie
		return getMethod;
	}
}
