/*
 * Prepares a reply to a share. It stores the clicked view's tag as the parent id in the adapter's
 * shared tagId, shows "@name" in the reply field, focuses it, opens the keyboard and binds a new
 * SendReplyClickListener to the send button.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;

class ShareReplyClickListener implements View.OnClickListener {

	final ShareCommentListAdapter owner;
	private final int position;

	ShareReplyClickListener(ShareCommentListAdapter adapter,int p) {
		owner = adapter;
		position = p;
	}

	@Override
	public void onClick(View view) {
		System.out.println(view.getClass());
		System.out.println(view.getId());
		System.out.println(view.getTag().getClass());
		// The plain tag must be a String or this cast throws. SendReplyClickListener reads the
		// stored value later.
		owner.tagId = (String) view.getTag();
		Activity activity = owner.contextRef.get();
		// Tag key R.id.tag3 carries the target user name, shown as the "@name" hint.
		String targetUserName= (String) view.getTag(R.id.tag3);
		final EditText replyEditText = (EditText)activity.findViewById(R.id.replyEdit);
		replyEditText.setHint("@"+targetUserName);
		replyEditText.requestFocus();
        owner.inputMethodManager.showSoftInput(replyEditText,0);
        final Button replySendButton = (Button)activity.findViewById(R.id.replySend);
		String replyString=replyEditText.getText().toString();
		// Each click replaces the send button's listener, so only the most recently tapped row's
		// target and position are used.
		replySendButton.setOnClickListener(new SendReplyClickListener(this, replyEditText, targetUserName, position));
		System.out.println("点击了回复按钮，我要跳转了，并且还要带数据走。"+view.getTag()+"d");
	}
	
	
}
