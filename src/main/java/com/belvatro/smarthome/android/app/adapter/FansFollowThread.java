/*
 * Sends one follow request off the UI thread and reports the result to a Handler as a Message.
 * run() calls AppContext.callServer with the four strings and parses the reply as JSON. When
 * status is "ok" in any letter case, the code is 1; any other status gives 0, with msg as the text
 * in both cases. A null reply, an ApiException or a JSONException gives -1.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class FansFollowThread extends Thread {

	private final String userId;

	private final String userName;

	private final String targetId;

	private final String flag;

	private final Handler handler;

	final FansListAdapter adapter;

	FansFollowThread(FansListAdapter owner, String user, String uname, String tid,
			String fflag, Handler hand) {

		adapter = owner;
		userId = user;
		userName = uname;
		targetId = tid;
		flag = fflag;
		handler = hand;
	}

	public void run() {
		Message msg = new Message();
		try {
			AppContext appContext = (AppContext) adapter.context
					.getApplicationContext();
			String result = appContext.callServer(userId, userName, targetId, flag);
			System.out.println("result----------------------:" + result);
			// A null result is reported as a failure so the handler still dismisses the progress
			// dialog.
			if (result == null) {
				msg.what = -1;
				handler.sendMessage(msg);
				return;
			}

			JSONObject json = new JSONObject(result);
			System.out.println("json obj" + json);
			// getString throws when status or msg is missing, so such a reply ends in the
			// JSONException branch with code -1 and no text.
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));

			String status_msg = json.getString("status").toLowerCase();
			String message = json.getString("msg");
			if (status_msg.equals("ok")) {
				msg.what = 1;
				msg.obj = message;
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
			msg.what = -1;
		}
		handler.sendMessage(msg);
	}
}
