/*
 * Sends the reply started by CommentReplyClickListener. It hides the keyboard, clears the hint and
 * reads the typed text. It passes that text to host.startReplyTask with the current user,
 * host.commentType, host.subjectId, host.topicId, the target name and the row position, then
 * empties the input.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

class CommentSendClickListener implements View.OnClickListener {
	final CommentReplyClickListener parent;
	private final EditText input;
	private final String tagName;
	private final int position;

	CommentSendClickListener(CommentReplyClickListener parent, EditText input, String tagName, int position) {
		this.parent = parent;
		this.input = input;
		this.tagName = tagName;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		parent.host.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		input.setHint("");
		TextView et_comment = (TextView) parent.host.activityRef.get().findViewById(R.id.et_sendmessage);
		System.out.println(et_comment);
		// The text must be read before setText("") at the end, or an empty reply would be sent.
		String content = et_comment.getText().toString();
		System.out.println(content);
		System.out.println(et_comment);
		// topicId is read at click time, not when the listener was built, so it holds whichever
		// tag the last reply click stored.
		parent.host.startReplyTask(v, AppContext.currentUserId, AppContext.currentUserName, parent.host.commentType,
				parent.host.subjectId, parent.host.topicId, content, tagName, position);
		input.setText("");
	}
}
