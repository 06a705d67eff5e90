package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs callServer3 off the UI thread. It posts 1 or 0 with the server's "msg" text, or -1 with the
 * ApiException (or with no obj for a null result).
 */
class FriendRequestThread extends Thread
{
	final PersonalHomePageActivity activity;
	private final String userId;
	private final String token;
	private final String targetId;
	private final String note;
	private final Handler handler;

	FriendRequestThread(PersonalHomePageActivity activity, String userId, String token, String targetId, String note, Handler handler)
	{
		this.activity = activity;
		this.userId = userId;
		this.token = token;
		this.targetId = targetId;
		this.note = note;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			// The cast throws ClassCastException unless the application object is an AppContext.
			final AppContext ac = (AppContext) activity.getApplication();
			final String result = ac. callServer3(userId, token, targetId, this.note);
			System.out.println("result----------------------:" + result);
			// A null result still sends msg, as what -1 with obj null.
			if (result == null)
			{
				msg.what = -1;
				handler.sendMessage(msg);
				return;
			}
			JSONObject json;
			try {
				json = new JSONObject(result);

				System.out.println("json obj" + json);
				System.out.println(json.getString("status"));
				System.out.println(json.getString("msg"));
				final String status = json.getString("status").toLowerCase();
				final String jsString = json.getString("msg");

				if (status.equals("ok")) {
					msg.what = 1;
					msg.obj = jsString;

				} else {
					msg.what = 0;
					msg.obj=jsString;
				}
			} catch (JSONException e) {
				// A malformed reply still sends msg, with what 0 and "数据错误" as obj.
				System.out.println("json 出了异常！!");
				e.printStackTrace();
				msg.what = 0;
				msg.obj = "数据错误";
			}
			
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}

		handler.sendMessage(msg);
	}

}
