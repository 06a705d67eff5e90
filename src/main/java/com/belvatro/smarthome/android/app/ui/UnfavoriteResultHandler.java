/*
 * Reacts to the cancel-favorite outcome on the thread that created it. The progress dialog is
 * always dismissed. For what 1 the share button gets the collect_off drawable, message.obj is
 * toasted and isLoading is cleared, what 0 only toasts message.obj, and -1 changes nothing else.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class UnfavoriteResultHandler extends Handler{
	final BizDetailActivity activity;
	UnfavoriteResultHandler(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}
	
	public void handleMessage(Message message) {
		activity.progressDialog.dismiss();
		if (message.what == 1) {
			activity.shareButton.setBackgroundColor(100);
			activity.shareButton.setBackgroundResource(R.drawable.collect_off);
			Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_SHORT).show();
			// Clears the collected flag, so the next favorite click calls addFavorite again.
			activity.isLoading = false;
		} else if (message.what == 0)
			Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_SHORT).show();
		else if (message.what == -1)
			;
	}
}
