/*
 * Dialog listener that deletes the chat identified by the stored text when the user confirms;
 * cancelling does nothing.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.smarthome.android.app.widget.TwoButtonDialogListener;

class MessageCallback implements TwoButtonDialogListener {

	final MyMessageActivity activity;
	private final String text;

	MessageCallback(MyMessageActivity activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void onConfirm() {
		activity.deleteChat(text);
	}

	@Override
	public void onCancel() {

	}

}
