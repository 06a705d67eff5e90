/*
 * Background registration request that sends phone, password, verify code, channel and an MD5 of
 * the plain password through callServer3. On an ok status it copies the first data record into
 * AppContext's static current-user fields and hands UKey to setUkey. The handler gets what 1 with
 * the server's msg, what 0 with msg for other statuses, or what -1 with the ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RegisterAccountThread extends Thread {

	final RegisterActivity activity;

	private final String phone;

	private final String password;

	private final String verifyCode;

	private final String channel;
	
	private final String plainPassword;

	private final Handler resultHandler;

	RegisterAccountThread(RegisterActivity activity, String phone,
			String password, String verifyCode, String channel,String plainPassword,
			Handler resultHandler) {
		this.activity = activity;
		this.phone = phone;
		this.password = password;
		this.verifyCode = verifyCode;
		this.channel = channel;
		this.plainPassword=plainPassword;
		this.resultHandler = resultHandler;
	}

	public void run() {
		Message msg = new Message();
		try {
			AppContext app = (AppContext) activity.getApplication();

			// Md5Utils.md5 is applied only to plainPassword; password is passed as given.
			String result = app.callServer3(this.phone, this.password,
					this.verifyCode, this.channel, Md5Utils.md5(plainPassword));

			System.out.println("registerActivity 中的result");
			if (result == null) {
				// A null reply returns without sending any message, so the handler is not called
				// and its progress dialog is not dismissed.
				return;
			}

			JSONObject jsonObject = new JSONObject(result);

			System.out.println(jsonObject.getString("status"));
			System.out.println(jsonObject.getString("msg"));

			String status = jsonObject.getString("status");
			status = status.toLowerCase();
			String retMessage = jsonObject.getString("msg");

			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = retMessage;

				JSONArray array = jsonObject.getJSONArray("data");
				// Only the first record is read. An empty array throws JSONException after what
				// was already set to 1, so the handler still gets what 1 with msg.
				JSONObject userJson = array.getJSONObject(0);

				System.out.println(userJson.getString("UID"));

				// Fields are copied as they stand: UPwd goes to currentUserName, UKey to
				// currentChatUser, UNickName to currentCompany, UImg to currentRole and UMobileNo
				// to currentStatus.
				AppContext.currentUserId = userJson.getString("UID");
				AppContext.currentUserName = userJson.getString("UPwd");
				AppContext.currentChatUser = userJson.getString("UKey");
				AppContext.currentCompany = userJson.getString("UNickName");
				AppContext.currentRole = userJson.getString("UImg");
				AppContext.currentStatus = userJson.getString("UMobileNo");
				System.out.println(AppContext.currentCompany);
				app.setUkey(userJson.getString("UKey"));
				System.out.println("更新本地的ukey");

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
			// A JSON error before the status check leaves what at 0 with a null obj.
			e.printStackTrace();
		}
		resultHandler.sendMessage(msg);
	}
}
