/*
 * Runs one delete call on its own thread and reports the outcome to a Handler, which does the UI
 * work on its own looper. A reply whose status is ok becomes what 1. Any other status becomes what
 * 0 with the "data" field. An ApiException becomes what -1 with the exception.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes one education record by id from a background thread. On "ok" the whole raw response is
 * passed on, not just "data", so the receiver parses it again.
 */
class DeleteEducationThread extends Thread {

	final EducationInfoActivity activity;

	private final String token;
	private final String userId;
	private final String educationId;

	private final Handler handler;

	DeleteEducationThread(EducationInfoActivity activity, String token,
			String userId, String educationId, Handler handler) {
		this.activity = activity;
		this.token = token;
		this.userId = userId;
		this.educationId = educationId;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();

		try {
			AppContext appService = (AppContext) activity.context
					.getApplicationContext();
			String result = appService.callServer12(token, userId, educationId);
			if (result == null) {
				// Returning here skips sendMessage, so the handler never hears about this request.
				return;
			} else {
				JSONObject json;
				json = new JSONObject(result);
				System.out.println("json obj" + json);
				// getString throws JSONException when a key is absent, so "status", "msg" and
				// "data" must all be present, whatever the status.
				System.out.println(json.getString("status"));
				System.out.println(json.getString("msg"));
				String statusStr = json.getString("status");
				String dataStr = json.getString("data");
				// Lower-casing lets "OK" and "Ok" count as success too.
				statusStr = statusStr.toLowerCase();
				if (statusStr.equals("ok")) {
					msg.what = 1;
					msg.obj = result;
				} else {
					msg.what = 0;
					msg.obj = dataStr;
				}
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e2) {
			// On a JSON error, msg keeps its defaults (what 0 and a null obj) and is still sent
			// below.
			System.out.println("json 出了异常！!");
			e2.printStackTrace();
		}
		handler.sendMessage(msg);

	}
}
