/*
 * Receives FriendRequestFollowThread's result on the thread that created it and first dismisses
 * the progress dialog. It then shows the server message briefly for code 1 and longer for code 0;
 * code -1 shows nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import org.holoeverywhere.widget.Toast;

class RequestHandler extends Handler {

		final FriendRequestAdapter adapter;

		RequestHandler(FriendRequestAdapter owner) {
			adapter = owner;
		}

		public void handleMessage(Message msg) {
			adapter.progressDialog.dismiss();
			if (msg.what == 1) {
				Toast.makeText(adapter.context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			} else if (msg.what == 0) {
				Toast.makeText(adapter.context, msg.obj.toString(), Toast.LENGTH_LONG).show();
			} else if (msg.what == -1) {
			}
		}


}
