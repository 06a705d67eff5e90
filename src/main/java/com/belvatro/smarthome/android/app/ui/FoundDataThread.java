/*
 * Background thread that fetches the discovery page data for a user through AppContext.callServer4
 * and posts the outcome to FoundDataHandler. A status of "ok", compared case-insensitively, sends
 * what=1 with the whole raw reply so the handler can parse its arrays. Other statuses send what=0
 * with the server's msg. An ApiException sends what=-1 with the exception, and a null or malformed
 * reply sends what=0 with the error message.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class FoundDataThread extends Thread {
	private final Handler handler;
	private final String userId;
	final FoundActivty activity;
	private final String userName;

	FoundDataThread(FoundActivty activity, String userId,
			String userName, Handler handler) {
		this.activity = activity;
		this.userId = userId;
		this.userName = userName;
		this.handler = handler;
	}

	public void run() {
		Message message = new Message();
		try {
			AppContext appContext = (AppContext) this.activity
					.getApplicationContext();
			String viewpointRes = appContext.callServer4(this.userId,
					this.userName);
			System.out.println("result----------------------:" + viewpointRes);
			// A null reply is turned into a JSONException so it takes the same what=0 path as
			// malformed JSON and the handler still runs.
			if (viewpointRes == null)
				throw new JSONException("empty result");
			JSONObject jsonObject = new JSONObject(viewpointRes);
			System.out.println("json obj" + jsonObject);
			System.out.println(jsonObject.getString("status"));
			System.out.println(jsonObject.getString("msg"));
			String statusFlag = jsonObject.getString("status")
					.toLowerCase();
			String msg = jsonObject.getString("msg");
			if (statusFlag.equals("ok")) {
				message.what = 1;
				message.obj = viewpointRes;
			} else {
				message.what = 0;
				message.obj = msg;
			}
		} catch (ApiException apiException) {
			apiException.printStackTrace();
			message.what = -1;
			message.obj = apiException;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			message.what = 0;
			// String.valueOf turns a null exception message into the text "null", so obj is never
			// null when the handler calls toString on it.
			message.obj = String.valueOf(e.getMessage());
		}
		this.handler.sendMessage(message);
	}
}
