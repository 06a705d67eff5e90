/*
 * Background thread that logs in with an account and MD5-hashed password and reports to a Handler:
 * what 1 with the server's msg on success, 0 with msg when status is not ok, and -1 on a null
 * reply or an API or JSON error. On success it copies the first entry of the reply's data array
 * into static AppContext fields and the AppContext instance, saves each privacy setting parsed
 * from OpenStatus, logs in to chat and starts the fragment's friends service, all before the
 * message is sent.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.api.PrivacySettings;
import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.model.SecuritySettingItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class LoginThread extends Thread {
	LoginThread(LoginFragment fragment, String account, String password,
			Handler handler) {
		this.fragment = fragment;
		this.account = account;
		this.password = password;
		this.handler = handler;
	}

	final LoginFragment fragment;
	private final String account;
	private final String password;
	private final Handler handler;
	
	@Override
	public void run() {
		// One Message is filled in by whichever branch runs and sent once at the end; only the
		// null-reply path sends it early and returns.
		Message message = new Message();
		try {
			AppContext appContext = AppContext.registerLifecycleCallbacks();

			String result = appContext.loginServer(account,
					Md5Utils.md5(password));
			// A null reply gets what -1 with no obj, while the exception paths below carry the
			// exception in obj.
			if(result == null) {
				message.what = -1;
				handler.sendMessage(message);
				return ;
			}
			JSONObject jsonObj = new JSONObject(result);
			
			System.out.println(jsonObj.getString("status"));
			System.out.println(jsonObj.getString("msg"));
			// Status is lower-cased before comparing, so OK or Ok also count as success.
			String status = jsonObj.getString("status")
					.toLowerCase();
			String msg = jsonObj.getString("msg");
			if (status.equals("ok")) {
				message.what = 1;
				message.obj = msg;
				// The broadcast goes out before the user fields are read, so if a field below is
				// missing, getString throws, the catch resets what to -1, and the broadcast has
				// already been sent.
				AppContext.sendIotBroadcast(fragment.getActivity());
				// Only the first element of data is read; an empty array throws JSONException.
				JSONObject userJson = jsonObj
						.getJSONArray("data").getJSONObject(0);
				System.out.println(userJson.getString("UID"));
				AppContext.currentUserId = userJson.getString("UID");
				fragment.userId = AppContext.currentUserId;
				AppContext.currentUserName = userJson
						.getString("UPwd");
				AppContext.currentChatUser = userJson
						.getString("UKey");// 用户UKey
				AppContext.currentCompany = userJson
						.getString("UNickName");// 昵称
				AppContext.currentRole = userJson.getString("UImg");// 头像
				// optInt yields 0 when IsCertify is absent or not numeric, unlike the getString
				// calls around it, which throw.
				AppContext.retryCount = userJson.optInt("IsCertify");// 是否认证
				System.out.println("jsonObject2.optInt(IsCertify--=="
						+ userJson.optInt("IsCertify"));
				AppContext.currentStatus = userJson
						.getString("UMobileNo");// 用户手机号
				System.out.println(AppContext.currentCompany);
				AppContext.currentMobile = userJson
						.getString("cUTitle");
				AppContext.currentCertifyName = userJson
						.getString("cCName");
				AppContext.currentCertifyUnit = userJson
						.getString("UGoodAt");
				AppContext.currentCertifyPosition = userJson
						.getString("UTName");
				AppContext.currentCertifyMobile = userJson
						.getString("USign");
				AppContext.deviceId = userJson
						.getString("UAliasName");// 别名
				// optString does not throw when UpdateUAliasTime is absent; a value not in the
				// pattern below is handled by the ParseException catch, leaving lastRefreshTime
				// unchanged.
				String update_ualiasTime = userJson
						.optString("UpdateUAliasTime")
						.toString();
				// SimpleDateFormat reads the timestamp in the device's default time zone.
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");

				try {
					AppContext.lastRefreshTime = sdf
							.parse(update_ualiasTime).getTime();
				} catch (ParseException e) {
					e.printStackTrace();
				}
				appContext.setUserName(account);
				appContext.setUserPwd(password);
				appContext.setUid(userJson.getString("UID"));
				appContext.setUkey(AppContext.currentChatUser);

				AppContext.currentIndustry = userJson
						.getString("OpenStatus");
				// Each parsed setting is saved one by one through the activity's content resolver,
				// tied to the user ID just stored.
				List<SecuritySettingItem> items = PrivacySettings.parseSettingsJson(userJson.getString("OpenStatus"), AppContext.currentUserId);
				for (int i = 0; i < items.size(); i++) {
					SecuritySettingItem item = items.get(i);
					PrivacySettings.saveSetting(fragment.getActivity().getContentResolver(), item);
				}
				// Chat login uses the user ID and UKey stored above.
				AppContext.loginChat(AppContext.currentUserId, AppContext.currentChatUser);
				
				fragment.startFriendsService();
			} else {
				message.what = 0;
				message.obj = msg;
			}
		} catch (ApiException e) {
			// Both failure types carry the exception itself in obj.
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		} catch (JSONException je) {
			System.out.println("json 出了异常！!");
			je.printStackTrace();
			message.what = -1;
			message.obj = je;
		}
		// 发送消息
		handler.sendMessage(message);
	}
}
