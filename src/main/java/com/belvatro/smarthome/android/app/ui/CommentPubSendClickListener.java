/*
 * Sends the comment typed in CommentPubActivity when the send button is clicked, after a login
 * check. A user who is not logged in stops at checkLoginState. Otherwise the emoji panel and
 * keyboard are hidden, and the text goes to publishComment for the "Share" channel or to
 * sendComment for any other channel, after which the input is cleared.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 * {@link CommentPubActivity} 发送按钮点击监听器
 * 
 */
class CommentPubSendClickListener implements View.OnClickListener {

	CommentPubSendClickListener(CommentPubActivity activity) {
		this.activity = activity;
	}

	final CommentPubActivity activity;

	@Override
	public void onClick(View v) {
		boolean logged = UIHandler.checkLoginState(activity, v.getContext());
		if (!logged) {
			return;
		}
		System.out.println("etPingLunDetail==="
				+ activity.mentionInput.getText().toString());
		System.out.println("提交评论。。。。。。。。。。。。");
		activity.emojiContainer.setVisibility(View.GONE);

		// 隐藏输入法
		activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
				0);
		if (activity.channel.equals("Share")) {
			// 发送评论
			activity.publishComment(AppContext.currentUserId,
					AppContext.currentUserName, activity.forumId + "", "0",
					activity.mentionInput.getText().toString(), "",
					activity.disRumourFlag + "");

		} else {
			activity.sendComment(AppContext.currentUserId,
					AppContext.currentUserName, activity.channel,
					activity.forumId, "", activity.mentionInput.getText()
							.toString(), "");
		}
		// Clearing comes after the call because the text has already been read as an argument.
		activity.mentionInput.setText("");

	}
}
