/*
 * Marks a message row as failed on the UI thread. It hides the progress view and status text,
 * shows the failed marker, and shows a short toast built from the send-failure and
 * connection-failure strings through the renderer's adapter context.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class ShowFailedRunnable implements Runnable {
	final ChatRowRenderer renderer;
	private final ChatMessageViewHolder holder;

	ShowFailedRunnable(ChatRowRenderer renderer, ChatMessageViewHolder holder) {
		this.renderer = renderer;
		this.holder = holder;
	}

	@Override
	public void run() {
		holder.progressView.setVisibility(View.GONE);
		holder.statusText.setVisibility(View.GONE);
		holder.failedView.setVisibility(View.VISIBLE);
		Toast.makeText(renderer.adapter.context, renderer.adapter.context.getString(R.string.send_fail) + renderer.adapter.context.getString(R.string.connect_failuer_toast), Toast.LENGTH_SHORT).show();
	}
}
