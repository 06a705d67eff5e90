package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls callServer3 through activity.getApplication() rather than a view's context.
 */
class ProfileFollowThread extends Thread {
	final UserProfileActivity activity;
	private final Handler handler;
	private final String userId;
	private final String kind;
	private final String targetId;
	private final String content;

	/**
	 * The first string is kind, the second targetId, the third userId and the fourth content.
	 */
	ProfileFollowThread(UserProfileActivity activity, String kind, String targetId, String userId, String content, Handler handler) {
		this.activity = activity;
		this.kind = kind;
		this.targetId = targetId;
		this.userId = userId;
		this.content = content;
		this.handler = handler;
	}

	@Override
	public void run() {
		String str1 = "";
		Message localMessage = new Message();
		try {
			str1 = ((AppContext) this.activity.getApplication()).callServer3(this.kind, this.targetId, this.userId, this.content);
			System.out.println("result----------------------:" + str1);
			// A null reply skips sendMessage, so the handler is not called.
			if (str1 == null) {
				return;
			}
			JSONObject localJSONObject = new JSONObject(str1);
			System.out.println("json obj" + localJSONObject);
			System.out.println(localJSONObject.getString("status"));
			System.out.println(localJSONObject.getString("msg"));
			// Only a case-insensitive "ok" status counts as success, giving what 1.
			String str2 = localJSONObject.getString("status").toLowerCase();
			String str3 = localJSONObject.getString("msg");
			if (str2.equals("ok")) {
				localMessage.what = 1;
				localMessage.obj = str3;
			} else {
				localMessage.what = 0;
				localMessage.obj = str3;
			}
		} catch (ApiException apiException) {
			apiException.printStackTrace();
			localMessage.what = -1;
			// -1 carries the ApiException object, not a String.
			localMessage.obj = apiException;
		} catch (JSONException exception) {
			System.out.println("json 出了异常！!");
			exception.printStackTrace();
			localMessage.what = 0;
			localMessage.obj = exception.toString();
		}
		this.handler.sendMessage(localMessage);
	}
}
