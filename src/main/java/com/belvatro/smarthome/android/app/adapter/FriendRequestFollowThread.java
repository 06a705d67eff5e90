package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * Works like FansFollowThread. what is 1 when status is "ok" in any case, 0 for any other status, and
 * -1 on an ApiException or bad JSON.
 */
class FriendRequestFollowThread extends Thread {

	private final String userId;
	private final String userName;
	private final String targetId;
	private final String flag;
	private final Handler handler;

	final FriendRequestAdapter adapter;

	FriendRequestFollowThread(FriendRequestAdapter owner, String user, String uname,
			String tid, String fflag, Handler hand) {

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
			AppContext appContext = (AppContext) adapter.context.getApplicationContext();
			String result = appContext.callServer(userId, userName,
					targetId, flag);
			System.out.println("result----------------------:" + result);
			// A null result is reported as a failure so the handler still dismisses the progress dialog.
			if (result == null) {
				msg.what = -1;
				handler.sendMessage(msg);
				return;
			}

			org.json.JSONObject json = new org.json.JSONObject(result);
			System.out.println("json obj" + json);
			// A missing status or msg throws JSONException and ends in the -1 branch.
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
			// obj holds the exception only here. After a JSON failure obj stays null.
			msg.obj = e;
		} catch (org.json.JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.what = -1;
		}
		handler.sendMessage(msg);
	}
}
