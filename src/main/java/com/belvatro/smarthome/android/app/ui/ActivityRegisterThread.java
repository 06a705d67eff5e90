package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a favorite (addFav, FavAdd) off the UI thread with "" as its last argument. Reports what 1
 * with msg when status is "ok" in any case, 0 with msg otherwise, and -1 with the ApiException.
 */
class ActivityRegisterThread extends Thread {

	final BizDetailActivity activity;
	private final String channel;
	private final String userName;
	private final String userId;
	private final String bizId;
	private final String title;
	private final Handler handler;

	ActivityRegisterThread(final BizDetailActivity bizdetailactivity,
			String channel, String userName, String userId, String bizId, String title,
			Handler handler) {
		super();
		activity = bizdetailactivity;
		this.channel = channel;
		this.userName = userName;
		this.userId = userId;
		this.bizId = bizId;
		this.title = title;
		this.handler = handler;
	}

	public void run() {
		Message message = new Message();
		try {
			String result = ((AppContext) activity.getApplication()).callServer3(
					channel, userName, userId, bizId, title, "");
			 System.out.println("registerActivity 中的result" +
			 result);
			// A null result is still reported, as what -1 with obj unset.
			if (result == null) {
				message.what = -1;
				handler.sendMessage(message);
				return;
			}
			JSONObject jsonObject = new JSONObject(result);
			 System.out.println(jsonObject.getString("status"));
			 System.out.println(jsonObject.getString("msg"));
			String status = jsonObject.getString("status")
					.toLowerCase();
			String msg = jsonObject.getString("msg");
			if (status.equals("ok")) {
				message.what = 1;
				message.obj = msg;
			} else {
				message.what = 0;
				message.obj = msg;
			}
		} catch (ApiException apiexception) {
			apiexception.printStackTrace();
			message.what = -1;
			message.obj = apiexception;
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
			message.what = 0;
			message.obj = "数据错误";
		}
		// After a JSONException the message is sent with what 0 and "数据错误" as obj.
		handler.sendMessage(message);
	}
	
	
	
	
	
	
	
}
