/*
 * Shows a failed send in a sent row. It touches views and shows a toast, so it has to run on the
 * UI thread. It reaches the activity through the callback's adapter.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

/**
 * Marks a failed send: hides progress, shows the failed view and toasts.
 */
class SendFailedRunnable implements Runnable {
	final SendCallback callback;
	private final ChatMessageViewHolder holder;

	SendFailedRunnable(SendCallback callback, ChatMessageViewHolder holder) {
		this.callback = callback;
		this.holder = holder;
	}

	@Override
	public void run() {
		holder.progressView.setVisibility(View.GONE);
		holder.failedView.setVisibility(View.VISIBLE);
		// The toast text is send_fail followed directly by connect_failuer_toast, with nothing
		// between them, shown for a short time.
		Toast.makeText(callback.adapter.context, callback.adapter.context.getString(R.string.send_fail) + callback.adapter.context.getString(R.string.connect_failuer_toast), Toast.LENGTH_SHORT).show();
	}
}
