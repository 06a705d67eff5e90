/*
 * Receives a FollowThread result on the UI thread and dismisses the adapter's progress dialog
 * first. Success flips the entry's status and shows the server message briefly, what 0 shows it
 * for longer, and other values only close the dialog.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.model.GroupInfo;

import org.holoeverywhere.widget.Toast;

class FollowResultHandler extends Handler {
	private final int position;

	FollowResultHandler( FollowAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void handleMessage(Message msg) {
		this.owner.progressDialog.dismiss();

		if (msg.what ==1) {
			GroupInfo at = this.owner.items.get(this.position);
			// A status of 1 becomes 0 and any other value becomes 1, so for example 2 becomes 1.
			at.setStatus(at.getStatus() == 1?  0 : 1);

			this.owner.refresh();

			Toast.makeText(this.owner.context, msg.obj.toString(), Toast.LENGTH_SHORT).show();

			return;
		}

		if (msg.what == 0) {

			// Failures use LENGTH_LONG, so they stay on screen longer than the success
			// toast.
			Toast.makeText(this.owner.context, msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else {
			int i = msg.what;
		}
	}

	final FollowAdapter owner;
}
