/*
 * Writes a progress value into the row's status text on the UI thread; a percent of 75 shows as
 * "75%".
 */
package com.belvatro.smarthome.android.app.chat.adapter;

class ShowPercentRunnable implements Runnable {
	final ChatRowRenderer renderer;
	private final ChatMessageViewHolder holder;
	private final int percent;

	ShowPercentRunnable(ChatRowRenderer renderer, ChatMessageViewHolder holder, int percent) {
		this.renderer = renderer;
		this.holder = holder;
		this.percent = percent;
	}

	@Override
	public void run() {
		holder.statusText.setText(percent + "%");
	}
}
