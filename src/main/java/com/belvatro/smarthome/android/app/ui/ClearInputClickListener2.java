package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ClearInputClickListener2 implements View.OnClickListener {
	final ShareDetailActivity activity;

	ClearInputClickListener2(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public void onClick(View v) {
		// Clears both the hint and the typed text before hiding the keyboard.
		activity.replyEdit.setHint("");
		activity.replyEdit.setText("");
		activity.inputMethodManager.hideSoftInputFromWindow(v
				.getWindowToken(), 0);
	}
}
