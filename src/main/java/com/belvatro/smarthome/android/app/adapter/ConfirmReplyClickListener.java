/*
 * Sends a reply to a comment when the user taps send. It first checks the login state, then hides
 * the keyboard and the reply bar, reads the typed text and passes it to the adapter's
 * startCommentRequest with the parent id pid, the target user name and the row position. The
 * adapter, reached through owner.owner, supplies the input method manager and userId.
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

class ConfirmReplyClickListener implements View.OnClickListener {
	final ShareCommentReplyClickListener owner;
	private final EditText replyEditText;
	private final Activity activity;
	private final int pid;
	private final String user_name;
	private final int position;

	ConfirmReplyClickListener(ShareCommentReplyClickListener replyclicklistener, EditText replyEditText, Activity activity, int pid, String user_name,
			int position) {
		owner = replyclicklistener;
		this.replyEditText = replyEditText;
		this.activity = activity;
		this.pid = pid;
		this.user_name = user_name;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		Log.d("Alder", "confirm login...");
		// Returning here leaves the hint, the text and the reply bar as they are, so the user can
		// retry after logging in.
		if (!UIHandler.checkLoginState((Activity) view.getContext(), view.getContext())) {
			return;
		}
		replyEditText.setHint("");
		owner.owner.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);//强制隐藏键盘
		TextView replySen = (TextView) activity.findViewById(R.id.replyEdit);
		String replyText = replySen.getText().toString();
		System.out.println(replySen);
		View ll = activity.findViewById(R.id.replyll);
		ll.setVisibility(View.GONE);
		System.out.println(replyEditText.getText().toString());
		// pid is sent as text, so a pid of 42 goes out as "42". The text was read before the field
		// is cleared on the next line.
		owner.owner.startCommentRequest(view, AppContext.currentUserId,
				AppContext.currentUserName, owner.owner.userId, pid + "",
				replyText, user_name, position);
		replyEditText.setText("");
	}

}
