/*
 * Main-thread handler for the result of a save. With what 1 it shows a toast, stores the record
 * locally through ProfileDao and closes the activity. It does nothing for what 0 or -1.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.api.ProfileDao;
import com.belvatro.smarthome.android.app.common.UIHandler;

class EducationSaveHandler extends Handler {

	final EducationInfoActivity activity;

	EducationSaveHandler(EducationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			try {
				UIHandler.showToast(activity.context, "操作成功");

				// msg.obj holds the server id string, as SaveEducationThread sends it with what 1.
				// Long.parseLong throws on a non-numeric value; the catch below prints the error
				// and the activity stays open.
				String strId = msg.obj.toString();
				long oldId = activity.detail.serverId;
				if (oldId > 0) {
					ProfileDao.insertRecord(
							activity.context.getContentResolver(),
							activity.detail);
				} else {
					activity.detail.setServerId(Long.parseLong(strId));
					ProfileDao.updateRecord(
							activity.context.getContentResolver(),
							activity.detail, oldId + "");
				}
				activity.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (msg.what == 0) {

		} else if (msg.what == -1) {

		}
	}
}
