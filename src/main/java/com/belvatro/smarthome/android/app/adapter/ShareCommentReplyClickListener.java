package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;

/**
 * Like ShareReplyClickListener, but the parent id comes from a tag on the clicked view, not from the
 * adapter.
 */
class ShareCommentReplyClickListener implements View.OnClickListener {

	final ShareCommentListAdapter owner;
	private final int position;

	ShareCommentReplyClickListener(ShareCommentListAdapter adapter, int p) {
		owner = adapter;
		position = p;
	}

	@Override
	public void onClick(View view) {
		
		Activity activity  = owner.hostRef.get();
		String userName = (String) view.getTag(R.id.tag3);
		// The tag under key R.id.tag2 must be an Integer. A missing tag throws on unboxing.
		int pid = (Integer) view.getTag(R.id.tag2);
		final EditText replyEditText = (EditText)activity.findViewById(R.id.replyEdit);
		replyEditText.setHint("@"+userName);
		replyEditText.requestFocus();
        owner.inputMethodManager.showSoftInput(replyEditText,0);
        final Button replySendButton = (Button)activity.findViewById(R.id.replySend);
		// Replaces any earlier send listener, so only the latest tapped comment receives the
		// reply.
		replySendButton.setOnClickListener(new ConfirmReplyClickListener(this, replyEditText, activity, pid, userName, position));
	}
	
	
}
