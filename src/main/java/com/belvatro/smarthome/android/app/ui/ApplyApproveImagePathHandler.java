package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ApplyApproveImagePathHandler extends Handler {
		  ApplyApproveImagePathHandler(ApplyApproveActivity activity) {
			this.activity = activity;
		}

		final ApplyApproveActivity activity;

		public void handleMessage(Message msg) {
			// Only what 1 with a non-null obj is handled; obj is the chosen picture path.
			if ((msg.what != 1) || (msg.obj == null))
				return;
			String str = msg.obj.toString();
			System.out.println(str + "-------------------picpath");
			activity.imagePaths.add(str);
			// The path is added first; once the count passes five it is taken out again, the
			// toast shows and the adapter is not notified.
			if (activity.imagePaths.size() > 5) {
				activity.imagePaths.remove(activity.imagePaths.size() - 1);
				Toast.makeText(activity, "最多只能上传5张图片哦", Toast.LENGTH_LONG).show();
				return;
			}
			activity.imageAdapter.notifyDataSetChanged();
		}
	  }
