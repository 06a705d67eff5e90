/*
 * When run, hides a message row's progress indicator and status text; because it touches views it
 * has to run on the UI thread.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.view.View;

class HideProgressRunnable implements Runnable {
	final ChatRowRenderer renderer;
	private final ChatMessageViewHolder holder;

	HideProgressRunnable(ChatRowRenderer renderer, ChatMessageViewHolder holder) {
		this.renderer = renderer;
		this.holder = holder;
	}

	@Override
	public void run() {
		holder.progressView.setVisibility(View.GONE);
		holder.statusText.setVisibility(View.GONE);
	}
}
