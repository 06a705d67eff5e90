/*
 * Runs one page request off the UI thread through AppContext.callServer5 and reports the outcome
 * to a Handler as a Message. A reply whose status is "ok" in any letter case becomes what 1 with
 * the whole reply text as obj. Any other status gives what 0 with the reply's "data" field, and an
 * ApiException gives what -1 with the exception.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class DataRequestThread extends Thread {
	private final String userId;
	private final String token;
	private final int page;
	private final Handler requestDataHandler;
	private final View view;

	DataRequestThread( View view, String user_id, String user_token, int page, Handler handle) {

		this.view = view;
		this.userId = user_id;
		this.token = user_token;
		this.page = page;
		this.requestDataHandler = handle;
	}

	public void run() {

		Message msg = new Message();
		try {
			// The view is used only for its context, which leads to the application object that
			// makes the server call.
			AppContext f = (AppContext) this.view.getContext().getApplicationContext();

			String retMsg = f.callServer5(this.userId, this.token, this.page, 10);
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
			// Lowercasing lets "OK" and "Ok" count as success too.
			String store_status = json.getString("status").toLowerCase();
			String store_msg = json.getString("data");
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
			System.out.println("json 出了异常！!");
			e1.printStackTrace();
		}


		this.requestDataHandler.sendMessage(msg);
	}
}
