package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs callServer off the UI thread. It posts 1 or 0 with the server's "msg" text, or -1 with the
 * ApiException (or with no object for a null result).
 */
class FocusRequestThread extends Thread
{
	final PersonalHomePageActivity activity;
	private final String userId;
	private final String token;
	private final String targetId;
	private final String followState;
	private final Handler handler;

	FocusRequestThread(PersonalHomePageActivity activity, String userId, String token, String targetId, String followState, Handler handler)
	{
		this.activity = activity;
		this.userId = userId;
		this.token = token;
		this.targetId = targetId;
		this.followState = followState;
		this.handler = handler;
	}


	@Override
	public void run() {
		Message msg = new Message();
		try {
			final AppContext ac = (AppContext) activity. getApplication();
			final String result = ac.callServer(userId, token, targetId, this.followState);
			System.out.println("result----------------------:" + result);
			// A null result is posted as -1, like an ApiException, so the handler only closes the
			// dialog.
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
