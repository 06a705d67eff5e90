package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class AnonymousShareClearInputClickListener implements View.OnClickListener {
	final ShareDetailNiMingActivity activity;

	AnonymousShareClearInputClickListener(ShareDetailNiMingActivity shareDetailNiMingActivity) {
		activity = shareDetailNiMingActivity ; 
	}
	/**
	 * Discards both the hint and the typed text, then closes the keyboard.
	 */
	public void onClick(View v) {
		activity.commentEdit.setHint("");
		activity.commentEdit.setText("");
		activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);//隐藏输入法
	}
}
