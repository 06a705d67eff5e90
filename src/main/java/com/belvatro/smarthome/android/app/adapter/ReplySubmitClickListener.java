/*
 * Submits a reply to a top-level comment from the send button that AnonymousReplyClickListener
 * bound. It hides the keyboard and the feedback panel, reads the typed text and passes it to the
 * adapter's startRequest, using the adapter's current replyToId as parent. Unlike
 * LoginConfirmClickListener, it runs no login check before sending.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

class ReplySubmitClickListener implements View.OnClickListener {
	
	final AnonymousReplyClickListener parent;
	private final EditText input;
	private final String replyTo;
	/**
	 * The row position is passed through startRequest to CommentReplyHandler.
	 */
	private final int position;
	ReplySubmitClickListener(AnonymousReplyClickListener replyClickListener,
			EditText input, String replyName, int position) {
		
		parent = replyClickListener;
		this.input = input;
		this.replyTo = replyName;
		this.position = position;
	
	}

	@Override
	public void onClick(View v) {
		// Hides the keyboard opened by AnonymousReplyClickListener.
		parent.adapter.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		this.input.setHint("");
		Activity activity = parent.adapter.activityRef.get();
		TextView editText = (TextView)activity.findViewById(R.id.edit_comment);
		System.out.println(editText);
		// sourceID holds the typed reply text, not an id.
		String sourceID = editText.getText().toString();
		System.out.println(sourceID);

		activity.findViewById(R.id.rl_feedback).setVisibility(View.GONE);
		System.out.println(editText);
		// Order: user id, user name, adapter targetId as fid, replyToId as parentId, then the
		// text.
		parent.adapter.startRequest(v, AppContext.currentUserId,AppContext.currentUserName,parent.adapter.targetId
				,parent.adapter.replyToId,sourceID, replyTo,position);
		// The text was already passed as a string, so clearing the field does not change the
		// request.
		this.input.setText("");
	}

}
