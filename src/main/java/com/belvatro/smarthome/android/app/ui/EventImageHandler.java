/*
 * Receives picture paths as messages. For code 1 with a non-null payload, it appends the path to
 * the activity's pictureUrls and tells the image adapter to redraw.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

class EventImageHandler extends Handler {
	final FaBuEventActivity activity;

	EventImageHandler(FaBuEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		// Any other code, and a null payload, leaves the list and the adapter unchanged.
		if (msg.what == 1) {
			if (msg.obj != null) {
				String msgCount = msg.obj.toString();
				System.out.println(msgCount + "-------------------picpath");
				activity.pictureUrls.add(msgCount);
				activity.imageAdapter.notifyDataSetChanged();
			}
		}
	}
}
