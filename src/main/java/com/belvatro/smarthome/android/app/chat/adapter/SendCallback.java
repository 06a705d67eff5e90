/*
 * Send callback for one message row: success and error each hand their row update to the
 * activity's UI thread through runOnUiThread, and progress reports are ignored.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import com.easemob.EMCallBack;

class SendCallback implements EMCallBack {
	final ChatMessageAdapter adapter;
	private final ChatMessageViewHolder holder;

	SendCallback(ChatMessageAdapter adapter, ChatMessageViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onError(int code, String msg) {
		this.adapter.context.runOnUiThread(new SendFailedRunnable(this, this.holder));
	}

	@Override
	public void onProgress(int progress, String msg) {
	}

	@Override
	public void onSuccess() {
		this.adapter.context.runOnUiThread(new SendSuccessRunnable(this, this.holder));
	}
}
