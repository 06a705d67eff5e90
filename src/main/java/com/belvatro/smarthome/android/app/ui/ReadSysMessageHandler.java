/*
 * Main-thread handler for the system message request: it dismisses the progress dialog, then on
 * what 1 parses the JSON reply and shows AddTime and Msg from the data entries.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReadSysMessageHandler extends Handler {

	final ReadSysMessageActivity activity;

	ReadSysMessageHandler(ReadSysMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Runs before the code checks, so the dialog closes for every outcome, including the 0 and
		// -1 codes that do nothing else.
		activity.progressDialog.dismiss();

		if (msg.what == 1) {// 成功，得到所需的json数据！！
			try {
				String retMsg = msg.obj.toString();
				if (retMsg != null) {
					JSONObject json = new JSONObject(retMsg);

					JSONArray msgJsonArray = json.getJSONArray("data");
					// Each entry writes the same two views, so with several entries only the last
					// one stays shown.
					for (int i = 0; i < msgJsonArray.length(); i++) {
						JSONObject sysMessage = (JSONObject) msgJsonArray.opt(i);

						activity.contentView.setText(sysMessage.getString("AddTime"));

				        activity.bodyView.setText(sysMessage.getString("Msg"));
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();

			}
		} else if (msg.what == 0) {// 失败

		} else if (msg.what == -1) {// 异常

		}
	}
}
