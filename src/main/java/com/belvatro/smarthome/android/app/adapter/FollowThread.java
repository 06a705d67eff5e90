/*
 * Sends one follow request from a background thread through AppContext.callServer with the user
 * id, token, target id and action, and posts the result to the given Handler. Status "ok" in any
 * letter case becomes what 1 and any other status what 0; both carry the reply's "msg" text so the
 * handler can show it in a toast. An ApiException becomes what -1 with the exception.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class FollowThread extends Thread {
	final FollowAdapter owner;
	private final String userId;
	private final String token;
	private final String targetId;
	private final String action;
	private final Handler resultHandler;

	FollowThread(  FollowAdapter owner, String userId, String token,
			String targetId, String action, Handler resultHandler) {
		this.owner = owner;
		this.userId = userId;
		this.token = token;
		this.targetId = targetId;
		this.action = action;
		this.resultHandler = resultHandler;
	}

	public void run() {

		Message msg = new Message();
		try {
			// The adapter's context is used only to reach the application object.
			AppContext f = (AppContext) this.owner.context.getApplicationContext();

			String retMsg = f.callServer(this.userId, this.token, this.targetId, this.action);
			System.out.println("result----------------------:" + retMsg);
			JSONObject json;
			// A null reply is reported as a failure so the handler still dismisses the progress
			// dialog.
			if (null == retMsg) {
				msg.what = -1;
				this.resultHandler.sendMessage(msg);
				return;
			}

			else {
				json = new JSONObject(retMsg);
			}

			System.out.println("json obj" + json);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			// Lowercasing makes the status check ignore letter case.
			String store_status = json.getString("status").toLowerCase();
			String store_msg = json.getString("msg");
			if (store_status.equals("ok")) {
				msg.what = 1;
				msg.obj = store_msg;

			} else {
				msg.what = 0;
				msg.obj = store_msg;
			}

		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e1) {
			// After a JSON error the message goes out with what 0 and the error text as obj.
			System.out.println("json 出了异常！!");
			e1.printStackTrace();
			msg.obj = e1.toString();
		}

		// Both the normal path and the two caught exceptions end by sending here.
		this.resultHandler.sendMessage(msg);
	}
}
