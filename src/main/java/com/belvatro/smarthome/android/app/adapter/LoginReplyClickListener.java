/*
 * Starts a reply to an entry in a comment's reply list. It reads the replied user's id and name
 * from the tags getView put on the reply row, shows "@name" in the activity's comment box and
 * opens the keyboard. It then binds the send button to a LoginConfirmClickListener that carries
 * those values and the row position.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;

class LoginReplyClickListener implements View.OnClickListener {

	final AnonymousShareCommentListAdapter adapter;
	private final int position;

	LoginReplyClickListener(AnonymousShareCommentListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		Activity activity = adapter.replyActivityRef.get();
		final String userName = (String) v.getTag(R.id.tag_second); // 被回复人的名字
		// The value is unboxed from an Integer tag, which getView fills from reply.uid.
		final int userId = (Integer) v.getTag(R.id.tag_first); // 被回复人的id
		final EditText input = (EditText) activity
				.findViewById(R.id.edit_comment);
		input.setHint("@" + userName);
		input.requestFocus();
		adapter.inputMethodManager.showSoftInput(input, 0);

		final Button submitButton = (Button) activity
				.findViewById(R.id.btn_send_msg);

		submitButton.setOnClickListener
				(new LoginConfirmClickListener(this, input, activity, userId, userName, position));

	}
}
