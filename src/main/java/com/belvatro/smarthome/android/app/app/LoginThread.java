/*
 * Runs the login request off the caller's thread and reports back to resultHandler with a Message.
 * It sends what 1 and the server's msg for status "ok"; 0 for another status, a null reply or
 * unparsable JSON; and -1 with the ApiException if the call throws. On "ok" it also resets the
 * static session fields of AppContext, clears the app state and broadcasts a message-refresh
 * request.
 */
package com.belvatro.smarthome.android.app.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.BelvatroApplication;

import org.json.JSONException;
import org.json.JSONObject;

class LoginThread extends Thread {
	private final String userName;
	private final String password;
	private final Handler resultHandler;

	LoginThread(String userName, String password, Handler resultHandler) {
		this.userName = userName;
		this.password = password;
		this.resultHandler = resultHandler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			// registerLifecycleCallbacks is used here to obtain the AppContext instance that makes
			// the call.
			AppContext appContext = AppContext.registerLifecycleCallbacks();
			String result = appContext.callServer2(userName, password);
			System.out.println("result----------------------:" + result);
			
			// A null reply is sent with the default what 0 and no obj, as for a JSONException.
			if (result == null) {
				resultHandler.sendMessage(msg);
				return;
			}
			
			JSONObject object = new JSONObject(result);
			System.out.println("json obj" + object);
			System.out.println(object.getString("status"));
			System.out.println(object.getString("msg"));
			// Lower-casing lets "OK" or "Ok" match the ok check.
			String status = object.getString("status").toLowerCase();
			String retMsg = object.getString("msg");
			
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = retMsg;
				System.out.println(retMsg + "retMsg");
				
				if (appContext != null) {
					appContext.saveLastLoginIndustry(0L);
				}
				
				BelvatroApplication.getAppState().save(userName);
				appContext.clearCredentials();
				
				AppContext.currentUserId = "0";
				// 将当前环境信息清空
				AppContext.currentEnterprise = null;
				AppContext.currentUserName = "";
				AppContext.currentCompany = "";
				AppContext.currentRole = "";
				
				BelvatroApplication.getAppState().clear();
				
				AppContext.currentChatUser = "";
				AppContext.deviceId = "";
				AppContext.currentCompany = "";
				AppContext.sequence=0;
				AppContext.lastRefreshTime=0l;
				
				try {
					// Sent through LocalBroadcastManager, so only receivers in this process see
					// it; a failure here is printed and the reset continues.
					Intent it = new Intent("com.belvatro.smarthome.android.refreshmsg");
					AppContext currentAppContext=AppContext.registerLifecycleCallbacks();
					android.support.v4.content.LocalBroadcastManager.getInstance(currentAppContext)
							.sendBroadcast(it);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				AppContext.notifyFragmentChange(false);

			} else {
				msg.what = 0;
				msg.obj = retMsg;
			}
			// Reached for both ok and other statuses, but skipped when callServer2 throws or the
			// reply is not valid JSON.
			AppContext.stopChatService();
		} catch (ApiException ex) {
			ex.printStackTrace();
			msg.what = -1;
			msg.obj = ex;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}
		resultHandler.sendMessage(msg);
	}
}
