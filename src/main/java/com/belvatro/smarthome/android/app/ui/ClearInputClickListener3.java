package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ClearInputClickListener3 implements View.OnClickListener {
	final ShareDetailNiMingActivity activity;

	ClearInputClickListener3(ShareDetailNiMingActivity shareDetailNiMingActivity) {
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
