package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.model.GroupInfo;

import org.holoeverywhere.widget.Toast;

class FansFollowHandler extends Handler {

	private final int position;

	final FansListAdapter adapter;

	FansFollowHandler(FansListAdapter owner, int pos) {
		adapter = owner;
		position = pos;
	}

	/**
	 * Codes come from FansFollowThread: 1 for success, 0 when the server refuses, -1 for an
	 * ApiException or bad JSON.
	 */
	public void handleMessage(Message msg) {
		adapter.progressDialog.dismiss();
		if (msg.what == 1) {
			GroupInfo entry = adapter.items.get(position);
			// toggle the follow state of the entry
			entry.setStatus(entry.getStatus() != 1 ? 1 : 0);
			adapter.refresh();
			// Success gets a short toast and a refusal a long one. For -1, only the dialog is
			// closed.
			Toast.makeText(adapter.context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0) {
			Toast.makeText(adapter.context, msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {
		}
	}
}
