package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches home-page data off the UI thread. It posts 1 with the whole JSON text, 0 with the
 * server's "msg" (or the parse error text), or -1 with the ApiException (or with no object for a
 * null result).
 */
class ProfileInfoThread extends Thread
{
	final PersonalHomePageActivity activity;
	private final String userId;
	private final String token;
	private final String queryUserId;
	private final String uKey;
	private final String getPage;
	private final String nickName;
	private final Handler handler;

	ProfileInfoThread(PersonalHomePageActivity activity, String userId, String token, String queryUserId, String uKey, String getPage, String nickName, Handler handler)
	{
		this.activity = activity;
		this.userId = userId;
		this.token = token;
		this.queryUserId = queryUserId;
		this.uKey = uKey;
		this.getPage = getPage;
		this.nickName = nickName;
		this.handler = handler;
	}
		@Override
		public void run() {
			Message msg = new Message();
			try {
				final AppContext ac = (AppContext) activity.getApplicationContext();
				final String result = ac.callServer(userId, token, queryUserId, uKey, getPage, nickName);
				System.out.println("result----------------------:" + result);
				// A null result is posted as -1, like an ApiException, so the handler still runs and
				// only closes the dialog.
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
					// Lower-casing makes "OK" and "ok" both count as success.
					final String status = json.getString("status").toLowerCase();
					final String jsString = json.getString("msg");

					if (status.equals("ok")) {
						msg.what = 1;
						msg.obj = result;
												
					} else {
						msg.what = 0;
						msg.obj = jsString;
					}
				} catch (JSONException e) {
					// A malformed reply is posted as 0 with the parse error text.
					msg.what = 0;
					msg.obj = e.getMessage();
					System.out.println("json 出了异常！!");
					e.printStackTrace();
				}
				

			} catch (ApiException e) {
				e.printStackTrace();
				msg.what = -1;
				msg.obj = e;
			}

			handler.sendMessage(msg);
		}
}
