/*
 * Submits the content box text as a reply once ReplyButtonListener has put this listener on the
 * submit button. It hides the keyboard, clears the hint and passes the text to the adapter's
 * postReply. The comment id comes from owner.owner.currentId, read at send time, so a later reply
 * tap that changes currentId also redirects this send.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

class NewsReplySendListener implements OnClickListener {
	final ReplyButtonListener owner;
	private final EditText input;
	private final String nick_name;
	private final int position;

	NewsReplySendListener(ReplyButtonListener replyButtonListener, EditText input, String nick_name, int position) {
		owner = replyButtonListener;
		this.input = input;
		this.nick_name = nick_name;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		owner.owner.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		input.setHint("");

		Activity activity = owner.owner.activityRef.get();
		TextView tv = (TextView) activity.findViewById(R.id.content);
		System.out.println(tv);
		CharSequence str = tv.getText().toString();
		System.out.println(str);

		System.out.println(tv);
		owner.owner.postReply(v, AppContext.currentUserId, AppContext.currentUserName, owner.owner.commentChannel, owner.owner.commentTargetId, owner.owner.currentId, str.toString(), nick_name, position);
		// The box is emptied only after postReply has returned.
		input.setText("");
	}
}
