/*
 * Handles a tap on a comment's reply control. After the login check it addresses the activity's
 * shared content box to the tapped comment's author, shows the keyboard, and puts a send listener
 * on the submit button. That listener is bound to this comment's id and row position, and each tap
 * replaces the submit button's previous listener.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentButtonListener implements OnClickListener {
	final NewsCommentListAdapter owner;
	private final int position;

	CommentButtonListener(NewsCommentListAdapter adapter, int position) {
		owner = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (!UIHandler.checkLoginState(owner.activity, owner.activity))
			return;// 验证登陆

		final Activity activity = owner.hostRef.get();
		String nick_name = (String) v.getTag(R.id.taguser);
		// Both tags must already be on the view; a missing R.id.tagid tag gives null, and unboxing
		// it throws.
		int id = (Integer) v.getTag(R.id.tagid);

		EditText input = (EditText) activity.findViewById(R.id.content);
		input.setHint("@" + nick_name);

		input.requestFocus();
		owner.inputMethodManager.showSoftInput(input, 0);

		Button sendBtn = (Button) activity.findViewById(R.id.submit);
		sendBtn.setOnClickListener(new NewsCommentSendListener(this, input, activity, id, nick_name, position));
	}
}
