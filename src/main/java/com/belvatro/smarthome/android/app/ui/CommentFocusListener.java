/*
 * Once the login check passes, puts focus on the inline comment input, clears any draft and opens
 * the soft keyboard for it. Focus must come first because showSoftInput acts on the focused view.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentFocusListener implements View.OnClickListener {
	final NewsDetailActivity activity;

	CommentFocusListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		System.out.println("评论。。。。。。。。。。。。");
		if (UIHandler.checkLoginState(activity,
				activity.context)) {
			System.out.println("评论。。。。。。。。。。。。");

			activity.commentInput.requestFocus();
			activity.commentInput.setText("");
			activity.inputMethodManager.showSoftInput(activity.commentInput, 0);

		}
	}
}
