package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 异步操作
 * 
 *
 */
class UserProfileUpdateTask extends Thread {
	private final String accountId;

	private final String token;

	private final String content;

	private final Handler handler;

	final UserProfileUpdateActivity activity;
	
	UserProfileUpdateTask(UserProfileUpdateActivity activity, String accountId, String token, 
			String content, Handler handler) {
		super();
		this.activity = activity;
		this.accountId = accountId;
		this.token = token;
		this.content = content;
		this.handler = handler;
	}

	@Override
	public void run() {
		// Result codes sent to the handler: 1 when status is "ok" (obj is the raw response), 0 for
		// any other status (obj is the server's msg) or an empty or unreadable response (obj is
		// the parse error text), -1 when the API call throws (obj is the exception).
		Message msg = new Message();
		try {
			AppContext ac = (AppContext) activity.context.getApplicationContext();
			String result = ac.callServer11(accountId, token, content);
			if (result == null)
				throw new JSONException("empty response");
			JSONObject json = new JSONObject(result);
			System.out.println("json obj" + json);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));

			// Status is lower-cased first, so "OK" and "ok" both count as success. getString
			// throws if status or msg is absent.
			String status = json.getString("status").toLowerCase();
			String errorMsg = json.getString("msg");
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = result;
			} else {
				msg.what = 0;
				msg.obj = errorMsg;
			}
		} catch (ApiException me) {
			me.printStackTrace();
			msg.what = -1;
			msg.obj = me;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.what = 0;
			msg.obj = e.getMessage();
		}
		handler.sendMessage(msg);
	}
}
