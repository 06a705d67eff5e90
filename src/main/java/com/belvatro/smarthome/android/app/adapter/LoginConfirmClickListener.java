/*
 * Sends a reply to an entry in a reply list once the user confirms. After a login check it hides
 * the keyboard and the feedback panel, reads the text from the activity's comment box and asks the
 * adapter to post it with the replied user's id as the parent id. LoginReplyClickListener installs
 * it on the send button, and it reaches the adapter through the parent field.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class LoginConfirmClickListener implements View.OnClickListener {

	final LoginReplyClickListener parent;
	private final EditText input;
	private final Activity activity;
	private final int commentId;
	private final String replyName;
	private final int position;
	LoginConfirmClickListener(LoginReplyClickListener loginReplyClickListener,
			EditText input,Activity activity, int userId, String userName, int position) {
		parent = loginReplyClickListener;
		this.input = input;
		this.activity = activity;
		this.commentId = userId;
		this.replyName = userName;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		Log.d("Ruiwen", "confirm login...");
		// If the login check fails, nothing is sent and the hint and typed text stay in place.
		if (!UIHandler.checkLoginState((Activity) v.getContext(),
				v.getContext()))
			return;
		
		this.input.setHint("");
		parent.adapter.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		// The content is read from the activity's edit_comment view, looked up again here. The
		// input field is used only for its hint and for clearing.
		TextView editText = (TextView)activity.findViewById(R.id.edit_comment);
		String mico = editText.getText().toString();
		System.out.println(editText);
		activity.findViewById(R.id.rl_feedback).setVisibility(View.GONE);
		System.out.println(input.getText().toString());
		// The user id goes out as the parentId string, e.g. 42 becomes "42". The typed text is the
		// content.
		parent.adapter.startRequest(v, AppContext.currentUserId,AppContext.currentUserName,
				parent.adapter.targetId,"" + commentId, mico, this.replyName,position);
		// The text was already passed to startRequest as a string, so clearing the field does not
		// change the request.
		this.input.setText("");
	}
}
