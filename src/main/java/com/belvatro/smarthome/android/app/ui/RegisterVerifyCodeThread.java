/*
 * Background request that asks sendMobileCheckCode to send an SMS code for the phone, region and
 * token. It posts one message: what 1 or 0 with the server's msg, depending on whether status is
 * ok in any letter case, or what -1 with the ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

// 自定义线程发出网络请求，获取手机短信验证码
class RegisterVerifyCodeThread extends Thread {

	final RegisterActivity activity;

	private final String phone;

	private final String region;

	private final String token;

	private final Handler resultHandler;

	RegisterVerifyCodeThread(RegisterActivity activity, String phone, String region, String token, Handler resultHandler) {
		this.activity = activity;
		this.phone = phone;
		this.region = region;
		this.token = token;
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
			String result = app.sendMobileCheckCode(this.phone, this.region, this.token);
			System.out.println("获取到的短信验证码是：" + result);
			// A null result sends the message with what 0 and no obj.
			if (result == null) {
				resultHandler.sendMessage(msg);
				return;
			}
			JSONObject jsonObject = new JSONObject(result);

			System.out.println(jsonObject.getString("status"));
			System.out.println(jsonObject.getString("msg"));

			String status = jsonObject.getString("status");
			// Lowercased so any casing of ok counts as success.
			status = status.toLowerCase();
			String retMessage = jsonObject.getString("msg");

			if (status.equals("ok")) {
				msg.what = 1;
				// Both branches carry msg, so the handler tells them apart only by what.
				msg.obj = retMessage;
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
			// A JSON error leaves what at 0 with a null obj, the same as a null reply.
			e.printStackTrace();
		}
		resultHandler.sendMessage(msg);
	}
}
