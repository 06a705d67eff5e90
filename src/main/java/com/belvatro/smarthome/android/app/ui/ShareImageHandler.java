/*
 * Receives picked image paths as code-1 messages and adds each one to imagePaths, then refreshes
 * the grid adapter. If nine paths are already queued, it shows a toast and drops the new path.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

class ShareImageHandler extends Handler {
	final FaBuShareActivity activity;

	ShareImageHandler(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		if (msg.what == 1) {
			// A null payload, or any code other than 1, is ignored.
			if (msg.obj != null) {
				String msgCount = msg.obj.toString();
				System.out.println(msgCount + "-------------------picpath");
				// The nine-image limit is checked again here because a path can arrive after the
				// click-time check in ShareAddImageClickListener.
				if (activity.imagePaths.size() >= 9) {
					org.holoeverywhere.widget.Toast.makeText(activity,
							"最多只能上传9张图片哦",
							org.holoeverywhere.widget.Toast.LENGTH_LONG).show();
				} else {
					activity.imagePaths.add(msgCount);
					activity.imageAdapter.notifyDataSetChanged();
				}
			}
		}
	}
}
