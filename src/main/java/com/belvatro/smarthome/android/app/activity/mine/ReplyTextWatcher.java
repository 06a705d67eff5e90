/*
 * On every text change, enables the activity's send button only while the reply text is non-empty.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;

class ReplyTextWatcher extends SimpleTextWatcher {

	final SystemMessageActivity activity;

	ReplyTextWatcher(SystemMessageActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		super.onTextChanged(s, start, before, count);
		// A null or zero-length sequence, such as after the field is cleared, disables the button.
		if (null != s && s.length() > 0) {
			activity.sendButton.setEnabled(true);
		} else {
			activity.sendButton.setEnabled(false);
		}
	}

}
