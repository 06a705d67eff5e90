/*
 * Prepares the activity's shared comment box for a reply to a top-level comment. It records the
 * target id on the adapter, shows "@name" as the hint, opens the keyboard and rebinds the send
 * button to a ReplySubmitClickListener. The adapter's replyToId is state shared with that submit
 * listener, so this click has to happen before the send.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;

/**
 * 回复按钮的点击事件
 */
class AnonymousReplyClickListener implements View.OnClickListener {
	
	final AnonymousShareCommentListAdapter adapter;
	private final int position;
	AnonymousReplyClickListener(AnonymousShareCommentListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(final View v) {
		System.out.println(v.getClass());
		System.out.println(v.getId());
		System.out.println(v.getTag().getClass());
		
		// The target is stored on the adapter rather than handed to the submit listener.
		// ReplySubmitClickListener reads it when sending, so a later reply click overwrites the
		// target.
		adapter.replyToId = (String)v.getTag();
		
		Activity activity = adapter.activityRef.get();
		final String userName = (String)v.getTag(R.id.tag_second);
		final EditText input = (EditText)activity.findViewById(R.id.edit_comment);
		input.setHint("@" + userName);
		input.requestFocus();
		adapter.inputMethodManager.showSoftInput(input, 0);
		
		final Button submitButton = (Button)activity.findViewById(R.id.btn_send_msg); //发表回复的按钮
		String text = input.getText().toString();

        // Each reply click replaces the send button's listener, so only the most recent target and
        // name are used.
        submitButton.setOnClickListener(new ReplySubmitClickListener
				(this, input, userName, position));
		
		System.out.println("点击了回复按钮，我要跳转了，并且还要带数据走。"+v.getTag()+"d");
		
	}
	
}
