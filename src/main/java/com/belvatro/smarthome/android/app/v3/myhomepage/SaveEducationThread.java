/*
 * Sends one education record to the server on its own thread and reports back through a Handler. A
 * reply with status ok becomes what 1 carrying the record's "id". Another status becomes what 0
 * carrying "msg". An ApiException becomes what -1 carrying the exception. A null reply sends
 * nothing, and a JSON error sends what 0 with a null obj.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class SaveEducationThread extends Thread {

	final EducationInfoActivity activity;
	private final String userId;
	private final String token;
	private final String recordId;
	private final String typeCode;
	private final String title;
	private final String place;
	private final String remark;
	private final String startDate;
	private final String endDate;
	private final Handler handler;

	SaveEducationThread(EducationInfoActivity activity, String userId,
			String token, String recordId, String typeCode, String title,
			String place, String remark, String startDate, String endDate,
			Handler handler) {
		this.activity = activity;
		this.userId = userId;
		this.token = token;
		this.recordId = recordId;
		this.typeCode = typeCode;
		this.title = title;
		this.place = place;
		this.remark = remark;
		this.startDate = startDate;
		this.endDate = endDate;
		this.handler = handler;

	}

	@Override
	public void run() {
		Message msg = new Message();

		try {
			AppContext appService = (AppContext) activity.context
					.getApplicationContext();
			// userId comes before token here, while DeleteEducationThread passes token first to
			// callServer12.
			String result = appService.callServer(userId, token, recordId,
					typeCode, title, place, remark, startDate, endDate);
			if (result == null) {
				// Returning here skips sendMessage, so the handler never hears about this request.
				return;
			} else {
				JSONObject json;
				json = new JSONObject(result);
				System.out.println("json obj" + json);
				System.out.println(json.getString("status"));
				System.out.println(json.getString("msg"));
				String statusStr = json.getString("status");
				// "msg" must be present whatever the status, and "id" is read only when the status is
				// ok. If a needed field is missing, a JSONException is thrown.
				// Lower-casing first means "OK" and "ok" both count as success.
				statusStr = statusStr.toLowerCase();
				String msgStr = json.getString("msg");
				if (statusStr.equals("ok")) {
					// getString throws if "id" is absent, so an ok reply without an id ends in the
					// JSON catch below.
					msg.obj = json.getString("id");
					msg.what = 1;
				} else {
					msg.what = 0;
					msg.obj = msgStr;
				}
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e2) {
			System.out.println("json 出了异常！!");
			e2.printStackTrace();
		}
		// This call sits after both catch blocks, so every path except the null reply reaches the
		// handler.
		handler.sendMessage(msg);

	}
}
