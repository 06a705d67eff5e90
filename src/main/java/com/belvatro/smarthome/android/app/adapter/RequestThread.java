/*
 * Fetches one page on a background thread through AppContext.callServer6, passing the user id,
 * token, page and 2, and posts the result to the given Handler. Status "ok" in any letter case
 * gives what 1 with the full reply text as obj, so the receiver can parse it. Any other status
 * gives what 0 with the reply's "msg" text, and an ApiException gives what -1 with the exception.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class RequestThread extends Thread {
	private final String userId;
	private final String token;
	private final int page;
	private final Handler requestDataHandler;
	private final View view;

	RequestThread( View view, String user_id, String user_token, int page, Handler handle) {

		this.view = view;
		this.userId = user_id;
		this.token = user_token;
		this.page = page;
		this.requestDataHandler = handle;
	}

	public void run() {

		Message msg = new Message();
		try {
			AppContext f = (AppContext) this.view.getContext().getApplicationContext();

			String retMsg = f.callServer6(this.userId, this.token, this.page, 2);
			System.out.println("result----------------------:" + retMsg);
			JSONObject json;
			if (null == retMsg) {
				return;
			}

			else {
				json = new JSONObject(retMsg);
			}

			System.out.println("json obj" + json);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			// Lowercasing lets "OK" count as success.
			String store_status = json.getString("status").toLowerCase();
			String store_msg = json.getString("msg");
			if (store_status.equals("ok")) {
				msg.what = 1;
				msg.obj = retMsg;

				System.out.println(store_msg + "retMsg");

			} else {
				msg.what = 0;
				msg.obj = store_msg;
			}

		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e1) {
			// After a JSON error the message is still sent, as an error with what -1 and the
			// exception as obj.
			System.out.println("json 出了异常！!");
			e1.printStackTrace();
			msg.what = -1;
			msg.obj = e1;
		}


		// The Handler delivers the message on the thread of its own looper, not on this worker
		// thread.
		this.requestDataHandler.sendMessage(msg);
	}
}
