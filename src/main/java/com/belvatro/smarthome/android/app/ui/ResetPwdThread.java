/*
 * Background thread that submits the phone number, verification code and hashed password through
 * AppContext.callServer8 and posts the result to ResetPwdHandler. An "ok" status in any letter
 * case gives what=1, and any other status gives what=0, each carrying the server msg. An
 * ApiException gives what=-1 with the exception. A null or unparseable reply gives what=0 with the
 * exception text.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ResetPwdThread extends Thread {
	private final String code;
	final FindPwdActivity activity;
	private final Handler handler;
	private final String password;
	private final String phone;

	ResetPwdThread(FindPwdActivity activity, String phone,
			String code, String password, Handler handler) {
		this.activity = activity;
		this.phone = phone;
		this.code = code;
		this.password = password;
		this.handler = handler;
	}

	public void run() {
		Message message = new Message();
		try {
			AppContext appContext = (AppContext) this.activity
					.getApplication();
			String result = appContext.callServer8(
					this.phone, this.code, this.password);
			System.out.println("result----------------------:" + result);
			if (result == null)
				throw new JSONException("empty result");
			JSONObject jsonObject = new JSONObject(result);
			System.out.println(jsonObject.getString("status"));
			System.out.println(jsonObject.getString("msg"));
			String statusFlag = jsonObject.getString("status").toLowerCase();
			String msg = jsonObject.getString("msg");
			if (statusFlag.equals("ok")) {
				message.what = 1;
				message.obj = msg;
			}else{
				message.what = 0;
				message.obj = msg;
			}
		} catch (ApiException apiException) {
			apiException.printStackTrace();
			message.what = -1;
			message.obj = apiException;
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
			message.what = 0;
			message.obj = jsonException.toString();
		}
		// Sent from this worker thread; the handler runs handleMessage on the looper it was
		// created with.
		this.handler.sendMessage(message);
	}
}
