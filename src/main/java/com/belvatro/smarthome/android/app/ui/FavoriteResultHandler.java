/*
 * Reacts to the add-favorite outcome on the thread that created it. The progress dialog is
 * dismissed for every code. What 1 swaps the share button to the collect_on drawable, sets
 * isLoading and toasts message.obj, what 0 only toasts message.obj, and -1 changes nothing else.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class FavoriteResultHandler extends Handler {

	final BizDetailActivity activity;

	FavoriteResultHandler(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public void handleMessage(Message message) {
		activity.progressDialog.dismiss();
		if (message.what == 1) {
			activity.shareButton.setBackgroundResource(R.drawable.collect_on);
			// Marks the item as collected, so the next favorite click calls cancelFavorite. Toast
			// duration 0 is LENGTH_SHORT.
			activity.isLoading = true;
			Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (message.what == 0)
			Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_SHORT).show();
		else if (message.what == -1)
			;
	}
}
