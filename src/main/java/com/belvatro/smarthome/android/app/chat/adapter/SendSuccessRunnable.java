/*
 * After a successful send, makes the row's progress view invisible while keeping its layout space,
 * then has the adapter redraw all rows.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.view.View;

class SendSuccessRunnable implements Runnable {
	final SendCallback callback;
	private final ChatMessageViewHolder holder;

	SendSuccessRunnable(SendCallback callback, ChatMessageViewHolder holder) {
		this.callback = callback;
		this.holder = holder;
	}

	@Override
	public void run() {
		this.holder.progressView.setVisibility(View.INVISIBLE);
		this.callback.adapter.notifyDataSetChanged();
	}
}
