/*
 * Submits one like action through callServer3 off the UI thread and reports to handler. It sends
 * what 1 when the lowercased status is "ok" and 0 for any other status, both carrying the server
 * msg. An ApiException goes out as what -1. A null reply returns before anything is sent.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 点赞提交线程
 *
 */
class NewsDetailLikeThread extends Thread {

    private final String channel;
    private final String userId;
    private final String articleId;
    private final String action;
    private final Handler handler;
    private final String operation;
    private final String userName;
    private final String subId;

	final NewsDetailActivity activity;

	/**
	 * Parameter order, handler aside, is the same order the strings are passed to callServer3.
	 */
	NewsDetailLikeThread(NewsDetailActivity newsDetailActivity, String channel,
		String userId, String articleId, String action, String operation,
		String userName, String subId, Handler handler) {
	    super();
	    this.activity = newsDetailActivity;
	    this.channel = channel;
	    this.userId = userId;
	    this.articleId = articleId;
	    this.action = action;
	    this.operation = operation;
	    this.userName = userName;
	    this.subId = subId;
	    this.handler = handler;
	}

	@Override
	public void run() {
	    // Created before the try, so the one sendMessage at the end serves the status and
	    // ApiException paths alike.
	    Message msg = new Message();

	    // 调用接口
	    try {
		AppContext appContext = (AppContext) activity.getApplication();
		String result = appContext.callServer3(channel, userId, articleId,
			action, operation, userName, subId);
		System.out.println("result----------------------:" + result);
		// With no reply, the handler receives nothing at all.
		if (null == result) {
		    return;
		}
		JSONObject obj = new JSONObject(result);
		System.out.println("json obj" + obj);
		System.out.println(obj.getString("status"));
		System.out.println(obj.getString("msg"));
		// Lowercased, so "OK" also counts as success.
		String status = obj.getString("status").toLowerCase();
		String msgs = obj.getString("msg");

		if (status
			.equals("ok")) {
		    msg.what = 1;
		    msg.obj = msgs;
		} else {
		    msg.what = 0;
		    msg.obj = msgs;
		}
	    } catch (ApiException e) {
		e.printStackTrace();
		msg.what = -1;
		// The exception itself travels as obj for the handler to inspect.
		msg.obj = e;
	    } catch (JSONException e) {
		System.out.println("");
		e.printStackTrace();
	    }
	    handler.sendMessage(msg);
	}
    }
