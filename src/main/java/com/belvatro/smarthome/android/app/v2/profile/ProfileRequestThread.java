/*
 * Worker thread that sends the user id, name and gender through AppContext.callServer10 and
 * reports to the given handler. A case-insensitive "ok" status sends what 1 with the full reply.
 * Any other status sends what 0 with the reply's data field. An ApiException sends what -1 with
 * the exception.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileRequestThread extends Thread {
	final ProfileView owner;
	private final String userId;
	private final String userName;
	private final String gender;
	private final Handler handler;

	ProfileRequestThread(ProfileView owner, String userId, String userName,
			String gender, Handler handler) {
		super();
		this.owner = owner;
		this.userId = userId;
		this.userName = userName;
		this.gender = gender;
		this.handler = handler;

	}

	public void run() {
		Message msg = new Message();
		try {
			AppContext ac = (AppContext) owner.context
					.getApplicationContext();
			String result = ac.callServer10(userId, userName, gender);
			// A null reply returns without sending any message, so the handler is never called.
			if (result == null) {
				return;
			}
			JSONObject jobj = new JSONObject(result);
			System.out.println("json obj" + jobj);

			String status = jobj.getString("status");
			System.out.println(jobj.getString("status"));
			System.out.println(jobj.getString("msg"));

			status = status.toLowerCase();
			String msgd = jobj.getString("data");

			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = result;
			} else {
				msg.what = 0;
				msg.obj = msgd;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			// Bad JSON or a missing status, msg or data key still sends the message, with the
			// default what of 0 and a null obj.
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}

		handler.sendMessage(msg);

	}
}
