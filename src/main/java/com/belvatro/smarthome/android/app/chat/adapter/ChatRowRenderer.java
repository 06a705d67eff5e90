package com.belvatro.smarthome.android.app.chat.adapter;

import com.easemob.EMCallBack;

/**
 * Shows a picture row's send on the UI thread: the percent while it goes, the row done or failed.
 */
class ChatRowRenderer implements EMCallBack {
	final ChatMessageAdapter adapter;
	private final ChatMessageViewHolder holder;

	ChatRowRenderer(ChatMessageAdapter adapter, ChatMessageViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onSuccess() {
		adapter.context.runOnUiThread(new HideProgressRunnable(this, holder));
	}

	@Override
	public void onProgress(int progress, String status) {
		adapter.context.runOnUiThread(new ShowPercentRunnable(this, holder, progress));
	}

	@Override
	public void onError(int code, String message) {
		adapter.context.runOnUiThread(new ShowFailedRunnable(this, holder));
	}
}
