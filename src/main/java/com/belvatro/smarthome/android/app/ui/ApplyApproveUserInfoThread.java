/*
 * Fetches getServerVersion off the UI thread and sends the parsed status to handler. What 1 or 0
 * carries the server's msg text, what -1 carries the ApiException, and what 0 carries the parse
 * error text when the reply is not valid JSON.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ApplyApproveUserInfoThread extends Thread {
	final ApplyApproveActivity activity;
	private final Handler handler;

	ApplyApproveUserInfoThread(ApplyApproveActivity applyApproveActivity, Handler resultHandler) {
		activity = applyApproveActivity;
		handler = resultHandler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {

			// 调用接口方法
			AppContext appContext = (AppContext) activity.getApplication();
			String jsonStr = appContext.getServerVersion();
			System.out.println("result----------------------:" + jsonStr);
			// A null reply ends the thread without any message, so handler hears nothing for this
			// call.
			if (jsonStr == null) {
				return;
			}
			JSONObject jsonObj = new JSONObject(jsonStr);
			System.out.println("json obj" + jsonObj);
			System.out.println(jsonObj.getString("status"));
			System.out.println(jsonObj.getString("msg"));

			String retStr = jsonObj.getString("status");
			retStr = retStr.toLowerCase();
			String retMsg = jsonObj.getString("msg");
			if (retStr.equals("ok")) {
				msg.what = 1;
				msg.obj = retMsg;
			} else {
				msg.what = 0;
				msg.obj = retMsg;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			// A JSON error is reported as what 0 with a String, the same shape as a server
			// refusal, not as what -1.
			msg.what = 0;
			msg.obj = e.getMessage();
		}
		handler.sendMessage(msg);
	}

}
