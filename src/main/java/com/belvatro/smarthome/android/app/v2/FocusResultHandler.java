/*
 * Handles a follow request's result. It first closes the progress dialog for every code. On 1 it
 * switches tagLayout to the followed background and briefly shows the server's text, and on 0 it
 * shows that text longer.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

 class FocusResultHandler extends Handler {
	
		final PersonalHomePageActivity activity;
		
		FocusResultHandler(final PersonalHomePageActivity activity) {
			this.activity = activity;
		}
		@Override
		public void handleMessage(Message msg) {
			activity.progressDialog.dismiss();
			if (msg.what == 1) {
				activity.tagLayout.setBackgroundResource(R.drawable.been_follow);
				Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			    } else if (msg.what == 0) {
				Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
			    }
			     }
	}
