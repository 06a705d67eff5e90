/*
 * Reacts on the handler's looper to the result of a focus request for UserProfileActivity. It
 * always closes the progress dialog first. Success marks the VIP icon and shows a short toast, and
 * what 0 shows a long toast.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class FocusHandler extends Handler {
	final UserProfileActivity activity;

	FocusHandler(UserProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// The dismiss runs for every code, so an ApiException result (what -1) only closes the
		// dialog and shows nothing.
		this.activity.progressDialog.dismiss();
		if (message.what == 1) {
			// This uses the same blue drawable that ProfileDataHandler shows when the loaded
			// profile has isFocus equal to 1.
			this.activity.vipIconView.setBackgroundResource(R.drawable.personal_center8_blue);
		    Toast.makeText(this.activity, message.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (message.what == 0) {
			Toast.makeText(this.activity, message.obj.toString(), Toast.LENGTH_LONG).show();
		} else {
		}
	}
}
