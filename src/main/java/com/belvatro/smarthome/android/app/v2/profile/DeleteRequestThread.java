/*
 * Runs a server delete for one record on a background thread and reports the outcome to a Handler
 * as a Message. run reaches the application object through the owner's context, calls the server,
 * parses the JSON reply and sets what and obj from its status. The handler then receives the
 * message on the thread whose looper it belongs to.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes one record off the main thread. On "ok" in any letter case the whole response string
 * goes out as obj, otherwise the "data" field with what 0.
 */
class DeleteRequestThread extends Thread{
    final ExperienceItemView owner;
	private final String userId;
	private final String userName;
	private final String recordId;
	private final Handler resultHandler;

	DeleteRequestThread(ExperienceItemView owner, String userId, String userName, String recordId,
			Handler resultHandler) {
		this.owner = owner;
		this.userId = userId;
		this.userName = userName;
		this.recordId = recordId;
		this.resultHandler = resultHandler;
	}

	/**
	 * Outcome codes are 1 for an ok status, 0 for any other status, and -1 for an ApiException,
	 * which is sent as obj.
	 */
	public void run() {
		Message message = new Message();

		try {
			AppContext appContext = (AppContext) this.owner.context
					.getApplicationContext();
			String response = appContext.callServer12(this.userId, this.userName, this.recordId);
			// A null response ends the thread here, so no message is sent at all.
			if (response == null) {
				return;
			}

			JSONObject json = new JSONObject(response);
			System.out.println("json obj" + json);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			String status = json.getString("status");
			// getString throws when "data" is absent, even on an ok status, so the reply must
			// carry status, msg and data.
			String data = json.getString("data");
			String lowerStatus = status.toLowerCase();
			if (lowerStatus.equals("ok")) {
				message.what = 1;
				message.obj = response;
			} else {
				message.what = 0;
				message.obj = data;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}

		// After a JSONException, the message keeps the default what of 0 and a null obj.
		this.resultHandler.sendMessage(message);
	}
}
