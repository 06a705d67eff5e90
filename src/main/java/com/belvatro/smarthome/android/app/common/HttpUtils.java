/*
 * Plain HTTP GET helpers over the Apache client, plus a connectivity check and a stream reader.
 * Each request builds its URL with ServerApi.buildUrl, uses a fresh DefaultHttpClient and shuts
 * its connection manager down afterwards. Failures come back as an empty string or null rather
 * than an exception. httpGet reads the static context that only isNetworkAvailable sets, so a
 * Context must have been passed to isNetworkAvailable first.
 */
package com.belvatro.smarthome.android.app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.ServerApi;

public class HttpUtils {

	/**
	 * Overwritten on every isNetworkAvailable call. While it is null, httpGet returns an empty
	 * string without a request, because isNetworkAvailable catches the resulting exception and
	 * reports no network.
	 */
	private static Context context;

	public static String httpGet(String url) {
		String resultString = "";
		if (HttpUtils.isNetworkAvailable(context)) {
			String get_url = ServerApi.buildUrl(url,null);

			DefaultHttpClient httpClient = new DefaultHttpClient();
			try {
				HttpGet httpGet = new HttpGet(get_url);
				HttpResponse response = httpClient.execute(httpGet);

				HttpEntity entity = response.getEntity();
				int code = response.getStatusLine().getStatusCode();
				// Only status 200 reads the body; any other status returns the empty string.
				// Without a charset argument, EntityUtils decodes with the entity's declared
				// charset, or ISO-8859-1 if none is declared.
				if (code == 200) {
					resultString = EntityUtils.toString(entity);
				}

			}

			catch (Exception e) {
				try {
					Log.e("NetHelper",
							"______________读取数据失败" + e.toString()
									+ "_____________");
					// The classified exception is caught at once just below, so it only produces a
					// stack trace and the result stays empty.
					throw ApiException.classify(e);
				} catch (ApiException e1) {
					e1.printStackTrace();
					resultString = "";
				}
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		}

		return resultString;
	}

	/**
	 * 由前两个字节组成GZIP魔术头.
	 */
	private static int readGzipMagic(byte[] magic) {
		// The first byte becomes the high byte and the masked second byte the low byte: 0x1f and
		// 0x8b give 0x1f00 | 0x8b = 0x1f8b. An unmasked negative first byte yields a negative
		// value that never matches.
		return magic[0] << 8 | magic[1] & 0xff;
	}

	/**
	 * 从GZIP读取String字符串.
	 */
	private static String readGzipResponse(HttpResponse response) {
		String body = null;
		InputStream is =null;
		try {
			Header[] headers=response.getAllHeaders();
			for(int i=0;i<headers.length;i++){
				System.out.println(headers[i].getName()+"==="+headers[i].getValue());
			}
			is=response.getEntity().getContent();
			BufferedInputStream bs = new BufferedInputStream(is);

			// 先看头部是不是0x1f8b 就是GZIP的魔术头.
			bs.mark(2);
			byte[] head = new byte[2];
			// read can return fewer than two bytes, and -1 means an empty body, which is read as
			// plain text; reset rewinds to the mark, so the magic bytes still reach the decoder or
			// reader.
			int magic = bs.read(head);
			bs.reset();
			FilterInputStream in;
			if (magic == -1 || readGzipMagic(head) != 0x1f8b) {
				Log.d("HttpTask", " not use GZIPInputStream");
				in = bs;
			} else {
				Log.d("HttpTask", " use GZIPInputStream  ");
				in = new GZIPInputStream(bs);
			}

			// 将InputStream转换为String.
			InputStreamReader isr = new InputStreamReader(in, "utf-8");
			char[] buffer = new char[100];
			StringBuffer out = new StringBuffer();
			int len = 0;
			while ((len = isr.read(buffer)) > 0) {
				out.append(buffer, 0, len);
			}
			body = out.toString();
			bs.close();
			isr.close();
		} catch (Exception e) {
			// On any error body stays null, so callers get null here rather than an empty string.
			Log.e("HttpTask", e.toString(), e);
		}

		Log.d("HttpTask", "getJsonStringFromGZIP net output : " + body);
		return body;
	}

	/**
	 * 网络判断
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		// Storing the argument in the shared static field is a side effect that httpGet relies on.
		HttpUtils.context = context;
		boolean isAvai = false;
		try {
			ConnectivityManager connect = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connect != null) {
				NetworkInfo info = connect.getActiveNetworkInfo();
				// The result is true only when an active network reports both isConnected and
				// state CONNECTED; a missing manager, no active network or an exception yields
				// false.
				if (info != null)
					if (info.isConnected()) {
						if (info.getState() == NetworkInfo.State.CONNECTED) {
							isAvai = true;
						}
					}
			}
		} catch (Exception e) {
			Log.v("error", e.toString());
		}
		return isAvai;
	}

    /**
     * Reads in 4096-byte blocks until read returns -1, then closes the caller's stream. An empty
     * stream gives an empty array.
     */
    public static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            int n = is.read(buffer);
            if (n == -1) break;
            out.write(buffer, 0, n);
        }
        out.close();
        is.close();
        return out.toByteArray();
    }
    
    public static String getResponseText(String url){
    	url = ServerApi.buildUrl(url,null);
    	HttpGet get = new HttpGet(url);
		HttpClient _httpclient = new DefaultHttpClient();
		get.addHeader("accept-encoding", "gzip, deflate");
		Log.d("qxy", "get url = "+url);
		 String body = "";
    	try {
    		 HttpResponse	response = _httpclient.execute(get);
             // An exception from execute leaves the empty string, while readGzipResponse returns
             // null on its own errors.
             body = HttpUtils.readGzipResponse(response);
             Log.d("qxy",body);
		} catch (Exception e) {
			Log.i("ERR", e.toString());
		} finally {
			_httpclient.getConnectionManager().shutdown();
		}
    	return body;
    }
    /**
     * Follows the same flow as httpGet but without the network check, so it neither needs nor sets
     * the static context. A 200 body is decoded as UTF-8 when the entity declares no charset.
     */
    public static String httpGetUtf8(String url) {
		String resultString = "";
		String get_url = ServerApi.buildUrl(url,null);

			DefaultHttpClient httpClient = new DefaultHttpClient();
			try {
				HttpGet httpGet = new HttpGet(get_url);
				HttpResponse response = httpClient.execute(httpGet);

				HttpEntity entity = response.getEntity();
				int code = response.getStatusLine().getStatusCode();
				if (code == 200) {
					resultString = EntityUtils.toString(response.getEntity(), "UTF-8");
				}

			}

			catch (Exception e) {

				try {
					Log.e("NetHelper",
							"______________读取数据失败" + e.toString()
									+ "_____________");
					throw ApiException.classify(e);
				} catch (ApiException e1) {
					e1.printStackTrace();
					Log.e("NetHelper",
							"______________读取数据失败" + e.toString()
									+ "_____________");
					resultString = "";
				}
			} finally {
				httpClient.getConnectionManager().shutdown();
			}

		return resultString;
	}

}
