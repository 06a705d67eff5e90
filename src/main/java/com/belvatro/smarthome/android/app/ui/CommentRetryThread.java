package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class CommentRetryThread extends Thread {

    private final String newsId;
    private final String userId;
    private final String content;
    private final String token;
    private final Handler handler;

	final NewsDetailActivity activity;
	private final String extra1;
	private final String extra2;
	private final String extra3;

	CommentRetryThread(NewsDetailActivity newsDetailActivity, String newsId,
		String userId, String content, String token, String extra1,
		String extra2, String extra3, Handler handler) {
	    super();
	    this.activity = newsDetailActivity;
	    this.newsId = newsId;
	    this.userId = userId;
	    this.content = content;
	    this.token = token;
	    this.extra1 = extra1;
	    this.extra2 = extra2;
	    this.extra3 = extra3;
	    this.handler = handler;
	}

	@Override
	public void run() {
	    Message msg = new Message();

	    try {
		AppContext appContext = (AppContext) activity.getApplication();
		String result = appContext.callServer3(newsId, userId, content,
			token, extra1, extra2, extra3);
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
		e.printStackTrace();
		msg.what = -1;
		msg.obj = e;
	    } catch (JSONException e) {
		System.out.println("");
		e.printStackTrace();
	    }
	    handler.sendMessage(msg);
	}
    }
