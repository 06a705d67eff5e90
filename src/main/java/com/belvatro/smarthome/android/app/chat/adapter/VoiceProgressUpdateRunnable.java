/*
 * Updates a voice message row on the UI thread from its message's progress and status, once per
 * timer tick. It first shows the progress views with the percentage. On SUCCESS it hides them; on
 * FAIL it hides them, shows the failed marker and a toast. Both end states cancel the timer, which
 * stops further ticks, while any other status leaves the progress showing.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.view.View;
import android.widget.Toast;

import com.easemob.chat.EMMessage;
import com.belvatro.smarthome.android.app.R;

import java.util.Timer;

class VoiceProgressUpdateRunnable implements Runnable {
	final VoiceProgressTimerTask task;
	private final ChatMessageViewHolder holder;
	private final EMMessage message;
	private final Timer timer;

	VoiceProgressUpdateRunnable(VoiceProgressTimerTask task, ChatMessageViewHolder holder, EMMessage message, Timer timer) {
		this.task = task;
		this.holder = holder;
		this.message = message;
		this.timer = timer;
	}

	@Override
	public void run() {
		this.holder.progressView.setVisibility(View.VISIBLE);
		this.holder.statusText.setVisibility(View.VISIBLE);
		// A message at progress 60 shows "60%" here before the status checks run.
		this.holder.statusText.setText(this.message.progress + "%");
		if (this.message.status == EMMessage.Status.SUCCESS) {
			this.holder.progressView.setVisibility(View.GONE);
			this.holder.statusText.setVisibility(View.GONE);
			this.timer.cancel();
		} else if (this.message.status == EMMessage.Status.FAIL) {
			this.holder.progressView.setVisibility(View.GONE);
			this.holder.statusText.setVisibility(View.GONE);
			this.holder.failedView.setVisibility(View.VISIBLE);
			Toast.makeText(this.task.adapter.context, this.task.adapter.context.getString(R.string.send_fail) + this.task.adapter.context.getString(R.string.connect_failuer_toast), Toast.LENGTH_SHORT).show();
			this.timer.cancel();
		}
	}
}
