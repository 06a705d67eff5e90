/*
 * Reports one share of an article through callServer17 off the UI thread and posts to handler. It
 * sends what 1 with the msg when the lowercased status is "ok", and 0 with the msg otherwise. A
 * null reply returns without sending anything.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class NewsDetailShareThread extends Thread {

    private final String userId;
    private final String userName;
    private final String channel;
    private final String articleId;
    private final Handler handler;

	final NewsDetailActivity activity;

	/**
	 * userId comes before userName and channel here, unlike NewsDetailLikeThread. They reach
	 * callServer17 in this same order.
	 */
	NewsDetailShareThread(NewsDetailActivity newsDetailActivity, String userId,
		String userName, String channel, String articleId, Handler handler) {
	    super();
	    this.activity = newsDetailActivity;
	    this.userId = userId;
	    this.userName = userName;
	    this.channel = channel;
	    this.articleId = articleId;
	    this.handler = handler;
	}

	@Override
	public void run() {
	    Message msg = new Message();

	    try {
		AppContext appContext = (AppContext) activity.getApplication();
		String result = appContext.callServer17(userId, userName, channel, articleId);
		System.out.println("result----------------------:" + result);
		if (null == result) {
		    return;
		}
		JSONObject obj = new JSONObject(result);
		System.out.println("json obj" + obj);
		System.out.println(obj.getString("status"));
		System.out.println(obj.getString("msg"));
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
		System.out.println("");
		e.printStackTrace();
	    } catch (JSONException e) {
		System.out.println("");
		e.printStackTrace();
		// An unparseable reply becomes what -1 carrying the JSONException.
		msg.what = -1;
		msg.obj = e;
	    }
	    handler.sendMessage(msg);
	}
    }
