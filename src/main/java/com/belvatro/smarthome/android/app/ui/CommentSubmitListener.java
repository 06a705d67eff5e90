/*
 * Sends the typed comment for the current event through the activity's postComment, after hiding
 * the emoji pager and the keyboard.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

/**
 *@ClassName: CommentSubmitListener
 *@Description: 评论提交按钮的监听器
 */
class CommentSubmitListener implements View.OnClickListener {

	final EventDetailActivity activity;

	CommentSubmitListener(EventDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		System.out.println(activity.commentInput.getText().toString());
		System.out.println("提交评论。。。。。。。。。。。。");


		activity.emojiPagerLayout.setVisibility(View.GONE);
		activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

		// The arguments are the current user id and name, the "event" channel, the event id as
		// text, an empty string and the input text. The comment bar and input stay as they are.
		activity.postComment(AppContext.currentUserId, AppContext.currentUserName, "event", activity.eventId + "", "", activity.commentInput.getText().toString());

	}
}
