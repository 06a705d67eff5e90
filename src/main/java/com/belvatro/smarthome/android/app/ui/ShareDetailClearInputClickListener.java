/*
 * On click, empties the reply box and its hint and hides the soft keyboard using the clicked
 * view's window token.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ShareDetailClearInputClickListener implements View.OnClickListener {
	final ShareDetailActivity activity;

	ShareDetailClearInputClickListener(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public void onClick(View v) {
		activity.replyEdit.setHint("");
		activity.replyEdit.setText("");
		activity.inputMethodManager.hideSoftInputFromWindow(v
				.getWindowToken(), 0);
	}
}
