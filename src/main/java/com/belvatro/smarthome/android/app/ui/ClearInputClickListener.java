/*
 * Empties the comment box and its hint, then closes the soft keyboard through the clicked view's
 * window token, with flag 0 so the hide is not limited to implicitly shown input.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ClearInputClickListener implements android.view.View.OnClickListener{
	final BizDetailActivity activity;

	ClearInputClickListener(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public void onClick(View view) {
		activity.commentEditText.setHint("");
		activity.commentEditText.setText("");
		activity.inputMethodManager.hideSoftInputFromWindow(
				view.getWindowToken(), 0);
	}
	
}
