/*
 * Closes the progress dialog, then shows the result as a toast from the given view's context: code
 * 1 briefly, code 0 for longer, and -1 with no toast.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class ToastHandler extends Handler {

	final PersonalHomePageActivity activity;
	private final View view;

	ToastHandler(final PersonalHomePageActivity activity, final View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0) {
			Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
		}
	}
}
