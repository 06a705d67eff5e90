/*
 * Sends the reply typed in the activity's content box when the submit button installed by
 * CommentButtonListener is tapped. It hides the keyboard, clears the hint and hides
 * like_note_layout. It then passes the user, channel, target, comment id, text, addressee nick and
 * row position to the adapter's postReply, and empties the box.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * Posts the box text as a reply to the comment id fixed at button click. NewsReplySendListener
 * instead reads currentId when send is clicked.
 */
class NewsCommentSendListener implements OnClickListener {
	final CommentButtonListener owner;
	private final EditText input;
	private final Activity activity;
	private final int position;
	private final String nick_name;
	private final int id;

	NewsCommentSendListener(CommentButtonListener commentButtonListener, EditText input, Activity activity, int id, String nick_name,
			int position) {
		owner = commentButtonListener;
		this.input = input;
		this.activity = activity;
		this.position = position;
		this.nick_name = nick_name;
		this.id = id;
	}

	@Override
	public void onClick(View v) {
		owner.owner.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		input.setHint("");

		TextView tv = (TextView) activity.findViewById(R.id.content);
		// R.id.content is looked up in the same activity as input was, so this reads the same text
		// box.
		CharSequence str = tv.getText().toString();
		System.out.println(tv);
		activity.findViewById(R.id.like_note_layout).setVisibility(View.GONE);
		System.out.println(input.getText().toString());
		// The int comment id is passed as its decimal string, for example 42 becomes "42".
		owner.owner.postReply(v, AppContext.currentUserId, AppContext.currentUserName, owner.owner.commentChannel, owner.owner.commentTargetId, id + "",
				str.toString(), nick_name, position);
		// The box is cleared only after its text was turned into a String and handed to postReply.
		input.setText("");
	}
}
