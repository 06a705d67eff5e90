/*
 * On each tick, posts an ImageProgressUpdateRunnable to the activity's UI thread, because Timer
 * runs tasks on its own background thread. The Timer is passed along so that the update can cancel
 * it.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import com.easemob.chat.EMMessage;

import java.util.Timer;
import java.util.TimerTask;

class ImageProgressTimerTask extends TimerTask {
	final ChatMessageAdapter adapter;
	private final ChatMessageViewHolder holder;
	private final EMMessage message;
	private final Timer timer;

	ImageProgressTimerTask(ChatMessageAdapter adapter, ChatMessageViewHolder holder, EMMessage message, Timer timer) {
		this.adapter = adapter;
		this.holder = holder;
		this.message = message;
		this.timer = timer;
	}

	@Override
	public void run() {
		this.adapter.context.runOnUiThread(new ImageProgressUpdateRunnable(this, this.holder, this.message, this.timer));
	}
}
