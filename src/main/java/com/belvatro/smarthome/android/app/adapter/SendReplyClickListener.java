/*
 * Finishes the reply flow that ShareReplyClickListener starts, using the parent id that listener
 * stored in the adapter's tagId, together with the current user's id and name.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * Sends the typed reply for the item chosen in ShareReplyClickListener, then closes the reply bar.
 */
class SendReplyClickListener implements View.OnClickListener {
	final ShareReplyClickListener owner;
	private final EditText replyEditText;
	private final String targetUserName;
	private final int position;

	SendReplyClickListener(ShareReplyClickListener replyclicklistener, EditText replyEdittext, String u, int p) {
		owner = replyclicklistener;
		replyEditText = replyEdittext;
		targetUserName = u;
		position = p;
	}

	@Override
	public void onClick(View view) {
		owner.owner.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);//强制隐藏键盘
		replyEditText.setHint("");
		// The reply field and the reply bar are looked up by id in the activity held by the
		// adapter's contextRef.
		Activity activity = owner.owner.contextRef.get();
		TextView replySen = (TextView) activity.findViewById(R.id.replyEdit);
		System.out.println(replySen);
		String replyText = replySen.getText().toString();
		System.out.println(replyText);
		View ll = activity.findViewById(R.id.replyll);
		ll.setVisibility(View.GONE);
		System.out.println(replySen);
		
		// tagId holds whatever the most recent reply click stored, so the parent id follows the
		// last row tapped. The text was captured above, before the field is cleared below.
		owner.owner.startCommentRequest(view, AppContext.currentUserId,
				AppContext.currentUserName, owner.owner.userId,
				owner.owner.tagId, replyText, targetUserName, position);
		replyEditText.setText("");
	}

}
