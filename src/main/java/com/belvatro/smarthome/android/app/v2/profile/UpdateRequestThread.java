/*
 * Sends one experience record's fields to the server on a background thread and reports the result
 * to a Handler. run calls the server with all nine stored values, parses the JSON reply and
 * chooses what and obj. On success obj is the server's id string, which FieldUpdateHandler parses
 * as the new server id when it is the receiver.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateRequestThread extends Thread{
    final ExperienceItemView owner;
	private final String userId;
	private final String userName;
	private final String recordId;
	private final String company;
	private final String position;
	private final String startDate;
	private final String endDate;
	private final String location;
	private final String description;
	private final Handler resultHandler;

	UpdateRequestThread(ExperienceItemView owner, String userId, String userName,
			String recordId, String company, String position, String startDate, String endDate,
			String location, String description, Handler resultHandler) {
		this.owner = owner;
		this.userId = userId;
		this.userName = userName;
		this.recordId = recordId;
		this.company = company;
		this.position = position;
		this.startDate = startDate;
		this.endDate = endDate;
		this.location = location;
		this.description = description;
		this.resultHandler = resultHandler;
	}

	/**
	 * Outcome codes are 1 with the id, 0 with the server message or the parse error text, and -1
	 * with the ApiException itself.
	 */
	public void run() {
		Message message = new Message();

		try {
			AppContext appContext = (AppContext) this.owner.context
					.getApplicationContext();
			String response = appContext.callServer(this.userId, this.userName, this.recordId, this.company,
					this.position, this.startDate, this.endDate, this.location, this.description);
			// A null response ends the thread here, so the handler receives no message.
			if (response == null) {
				return;
			}

			JSONObject json = new JSONObject(response);
			System.out.println("json obj" + json);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			String status = json.getString("status");
			// getString throws when a key is absent, so "status" and "msg" must be present, and
			// "id" too on success. A missing one ends in the JSONException branch.
			String lowerStatus = status.toLowerCase();
			String msg = json.getString("msg");
			if (lowerStatus.equals("ok")) {
				message.what = 1;
				message.obj = json.getString("id");
			} else {
				message.what = 0;
				message.obj = msg;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			// Parse failures are reported like a rejected update. String.valueOf turns a null
			// exception message into the text "null".
			message.what = 0;
			message.obj = String.valueOf(e.getMessage());
		}

		this.resultHandler.sendMessage(message);
	}
}
