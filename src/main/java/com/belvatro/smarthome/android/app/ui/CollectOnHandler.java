/*
 * Handles the reply to an add-favorite request, and the progress dialog is always dismissed. On
 * what 1 the share button shows collect_on and collected is set, so the next tap cancels instead.
 * What 0 toasts the server text, and what -1 is ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.R;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class CollectOnHandler extends Handler {
	final NewsDetailActivity activity;

	CollectOnHandler(NewsDetailActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		switch (msg.what) {
		case 1: // 服务端返回正确结果
			activity.shareButton.setBackgroundResource(R.drawable.collect_on);
			activity.collected = true;
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT)
					.show();
			break;
		case 0:
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT)
					.show();
			break;
		case -1:
			break;
		}
	}
}
