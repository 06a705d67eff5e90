/*
 * Tapping any comment row hides the soft keyboard and clears the reply box hint; the typed text
 * and the tapped position are left untouched.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class ShareDetailCommentItemClickListener implements AdapterView.OnItemClickListener {
	final ShareDetailActivity activity;

	ShareDetailCommentItemClickListener(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.inputMethodManager.hideSoftInputFromWindow(view
				.getWindowToken(), 0);
		activity.replyEdit.setHint("");
	}
}
