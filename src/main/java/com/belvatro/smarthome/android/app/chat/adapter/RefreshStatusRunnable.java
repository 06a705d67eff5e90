/*
 * Runs on the UI thread after a message's status changes. It hides the status text for video
 * messages, shows a send-failure toast when the status is FAIL, and in every case asks the adapter
 * to redraw its rows.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.view.View;
import android.widget.Toast;

import com.easemob.chat.EMMessage;
import com.belvatro.smarthome.android.app.R;

class RefreshStatusRunnable implements Runnable {
	final ChatMessageAdapter adapter;
	private final EMMessage message;
	private final ChatMessageViewHolder holder;

	RefreshStatusRunnable(ChatMessageAdapter adapter, EMMessage message, ChatMessageViewHolder holder) {
		this.adapter = adapter;
		this.message = message;
		this.holder = holder;
	}

	@Override
	public void run() {
		if (message.getType() == EMMessage.Type.VIDEO) {
			holder.statusText.setVisibility(View.GONE);
		}
		if ((message.status != EMMessage.Status.SUCCESS) && (message.status == EMMessage.Status.FAIL)) {
			Toast.makeText(adapter.context, adapter.context.getString(R.string.send_fail) + adapter.context.getString(R.string.connect_failuer_toast), Toast.LENGTH_SHORT).show();
		}

		// Redrawing lets each row pick up the message's new status.
		adapter.notifyDataSetChanged();
	}
}
