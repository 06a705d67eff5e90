/*
 * Handles a tap on a reply control. After the login check it stores the view's tag as the
 * adapter's currentId, addresses the content box to the author from the taguser tag, shows the
 * keyboard and puts a NewsReplySendListener on the submit button. currentId is shared adapter
 * state, read again when send is tapped.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

class ReplyButtonListener implements OnClickListener {
	final NewsCommentListAdapter owner;
	private final int position;

	ReplyButtonListener(NewsCommentListAdapter adapter, int position) {
		owner = adapter;
		this.position = position;
	}

	@Override
	public void onClick(final View v) {
		if (!UIHandler.checkLoginState(owner.activity, owner.activity))
			return;// 验证登陆

		System.out.println(v.getClass());
		System.out.println(v.getId());

		System.out.println(v.getTag().getClass());
		// The plain tag must be a String, or the cast throws ClassCastException.
		owner.currentId=(String) v.getTag();

		final Activity activity = owner.activityRef.get();
		final String nick_name = (String) v.getTag(R.id.taguser);
		EditText input = (EditText) activity.findViewById(R.id.content);
		input.setHint("@" + nick_name);

		input.requestFocus();
		owner.inputMethodManager.showSoftInput(input, 0);

		Button sendBtn = (Button) activity.findViewById(R.id.submit);

		final String sValue = input.getText().toString();

		sendBtn.setOnClickListener(new NewsReplySendListener(this, input, nick_name, position));

		System.out.println("点击了回复按钮，我要跳转了，并且还要带数据走。" + v.getTag() + "d");
	}
}
