/*
 * Performs the login request off the UI thread and reports back with one Handler message: code 1
 * when status is ok, 0 for any other status or a JSON error, and -1 for an ApiException. On
 * success it copies fields of the first data element into AppContext statics and saves the parsed
 * privacy settings. It then stores the UKey, logs into the chat server and starts the work
 * service, all before the message is sent.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.api.PrivacySettings;
import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.model.SecuritySettingItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoginThread extends Thread {
	final LoginActivity activity;
	private final String userName;
	private final String password;
	private final Handler handler;

	LoginThread(LoginActivity loginactivity, String userName, String password, Handler handler) {
		activity = loginactivity;
		this.userName = userName;
		this.password = password;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			// 调用接口方法
			AppContext appContext = (AppContext) activity.getApplication();
			// The password is MD5-hashed before it is sent, and a null reply becomes a
			// JSONException so it takes the code 0 path.
			String jsonStr = appContext.loginServer(userName, Md5Utils.md5(password));
			if (jsonStr == null) {
				throw new JSONException("empty reply");
			}
			JSONObject jsonObj = new JSONObject(jsonStr);
			System.out.println("jsonObj=" + jsonObj);
			System.out.println(jsonObj.getString("status"));
			System.out.println(jsonObj.getString("msg"));

			String status = jsonObj.getString("status");
			// Status is compared in lower case, so both "OK" and "ok" count as success.
			status = status.toLowerCase();
			String message = jsonObj.getString("msg");
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = message;

				JSONArray jsonArray = jsonObj.getJSONArray("data");
				// Only the first data element is read; an empty array or any missing key throws
				// JSONException and ends with code 0.
				JSONObject jsonObject2 = jsonArray.getJSONObject(0);
				System.out.println(jsonObject2.getString("UID"));

				// 保存登录状态
				activity.pendingAccount = jsonObject2.getString("UID");
				// Values are stored under the keys shown, for example currentUserName takes UPwd,
				// and AttentionPageTask later passes currentUserId and currentUserName to NetApi.
				AppContext.currentUserId = jsonObject2.getString("UID");
				AppContext.currentUserName = jsonObject2.getString("UPwd");
				AppContext.currentChatUser = jsonObject2.getString("UKey");
				AppContext.currentCompany = jsonObject2.getString("UNickName");
				AppContext.currentRole = jsonObject2.getString("UImg");
				// getInt fails with JSONException when IsCertify is not numeric.
				AppContext.retryCount = jsonObject2.getInt("IsCertify");
				System.out.println("jsonObject2.getInt(IsCertify--==" + jsonObject2.getInt("IsCertify"));

				AppContext.currentStatus = jsonObject2.getString("UMobileNo");
				AppContext.currentMobile = jsonObject2.getString("cUTitle");
				AppContext.currentCertifyName = jsonObject2.getString("cCName");
				AppContext.currentCertifyPosition = jsonObject2.getString("UTName");
				AppContext.currentCertifyUnit = jsonObject2.getString("UGoodAt");
				AppContext.currentCertifyMobile = jsonObject2.getString("USign");
				System.out.println(AppContext.currentCompany);

				AppContext.currentIndustry = jsonObject2.getString("OpenStatus");

				// OpenStatus is kept raw in currentIndustry and also parsed into
				// SecuritySettingItem entries, each saved through the content resolver.
				List<SecuritySettingItem> settingItemList = PrivacySettings.parseSettingsJson(
						jsonObject2.getString("OpenStatus"), AppContext.currentUserId);

				for (int i = 0; i < settingItemList.size(); i++) {
					SecuritySettingItem item = settingItemList.get(i);
					PrivacySettings.saveSetting(activity.getContentResolver(), item);

				}

				// 保存聊天UKey
				appContext.setUkey(jsonObject2.getString("UKey"));
				System.out.println(jsonObject2.getString("UKey") + "更新本地的ukey");
				// 聊天服务器登陆
				AppContext.loginChat(AppContext.currentUserId, AppContext.currentChatUser);
				activity.startWorkService();

			} else {
				msg.what = 0;
				msg.obj = message;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.what = 0;
			msg.obj = e.toString();
		}
		handler.sendMessage(msg);
	}

}
