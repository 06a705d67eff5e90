/*
 * Closes MyCommentActivity when the back control is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class CommentBackListener implements View.OnClickListener {
	final MyCommentActivity activity;
	CommentBackListener(MyCommentActivity ctx){
		activity = ctx;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
