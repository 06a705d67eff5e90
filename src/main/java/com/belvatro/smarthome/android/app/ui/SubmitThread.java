package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitThread extends Thread {

	final ShareDetailNiMingActivity activity;

	private final String param1;

	private final String param2;

	private final String param3;

	private final String param4;

	private final Handler resultHandler;

	SubmitThread(ShareDetailNiMingActivity shareDetailNiMingActivity, String string2,
			String string3, String string4, String string5, Handler handler) {
		activity = shareDetailNiMingActivity;
		this.param1 = string2;
		this.param2 = string3;
		this.param3 = string4;
		this.param4 = string5;
		this.resultHandler = handler;
	}

	public void run() {
		Message message = new Message();
		try {
			String str = ((AppContext)activity.getApplication()).callServer13(this.param1,
					this.param2, this.param3, this.param4);
			System.out.println("registerActivity 中的result" + str);
			if (str == null) {
				return;
			}
			JSONObject jsonObject = new JSONObject(str);
			System.out.println(jsonObject.getString("status"));
			System.out.println(jsonObject.getString("msg"));
			String status = jsonObject.getString("status").toLowerCase();
			String msg = jsonObject.getString("msg");
			if (status.equals("ok")) {
				message.what = 1;
				message.obj = msg;
			} else {
				message.what = 0;
				message.obj = msg;
			}
		} catch (ApiException apiException) {
			apiException.printStackTrace();
			message.what = -1;
			message.obj = apiException;
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		}
		this.resultHandler.sendMessage(message);
	}
}
