/*
 * Background check that calls callServer with the phone and reads status from the JSON reply.
 * Status true in any letter case gives what 1 with the status string, and any other status gives
 * what 0 with msg. An ApiException gives what -1 with the exception.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

// 自定义线程发出网络请求
class SmsCodeCheckThread extends Thread {

	final RegisterActivity activity;

	private final String phone;

	private final Handler resultHandler;

	SmsCodeCheckThread(RegisterActivity activity, String phone, Handler resultHandler) {
		this.activity = activity;
		this.phone = phone;
		this.resultHandler = resultHandler;
	}

	public void run() {
		Message msg = new Message();
		try {
			// lets the ApiException handler below compile
			if (false) {
				throw (ApiException) null;
			}
			AppContext app = (AppContext) activity.getApplication();
			String result = app.callServer(this.phone);
			System.out.println("获取到的短信验证码是：" + result);
			if (result == null) {
				// A null reply returns without sending anything, so the handler gets no message.
				return;
			}
			JSONObject jsonObject = new JSONObject(result);

			System.out.println(jsonObject.getString("status"));
			System.out.println(jsonObject.getString("msg"));

			String status = jsonObject.getString("status");
			// Only the comparison uses the lowercased copy; the original is kept for obj.
			String lowerStatus = status.toLowerCase();
			String retMessage = jsonObject.getString("msg");

			if (lowerStatus.equals("true")) {
				msg.what = 1;
				// obj keeps the server's own casing, so a reply of TRUE is passed on as TRUE.
				msg.obj = status;
			} else {
				msg.what = 0;
				msg.obj = retMessage;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			// 通知handler当前操作系统返回异常
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}
		// A JSON error sends what -1 with the exception as obj.
		resultHandler.sendMessage(msg);
	}
}
