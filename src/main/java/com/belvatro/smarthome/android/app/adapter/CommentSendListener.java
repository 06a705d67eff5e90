/*
 * Send-button handler installed by CommentClickListener. It hides the keyboard, reads the typed
 * text and hides the replylist1 panel. It then passes the text to the adapter's sendComment
 * together with the current user, the adapter's user, and the stored activity id, author name and
 * position.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

class CommentSendListener implements OnClickListener {
	final CommentClickListener owner;
	private final EditText input;
	private final Activity activity;
	private final int userId;
	private final String tag;
	private final int position;

	CommentSendListener(CommentClickListener commentClickListener,
			EditText et_sendcomment, Activity activity, int userId,
			String user_tag, int position) {
		owner = commentClickListener;
		this.input = et_sendcomment;
		this.activity = activity;
		// Despite its name, this holds the activity id read from the clicked view's tag;
		// sendComment receives it as a string.
		this.userId = userId;
		this.tag = user_tag;
		this.position = position;
	}

	public void onClick(View v) { // 点击“发送”按钮要执行的函数
            owner.owner.inputMethod.hideSoftInputFromWindow(v.getWindowToken(),0);      

            input.setHint("");

            TextView et_sendcomment = (TextView)activity.findViewById(R.id.sendcomment);     
            // Read before the input is cleared at the end of onClick; reversing that order would
            // send an empty string.
            String content = et_sendcomment.getText().toString();
            System.out.println(et_sendcomment);

            activity.findViewById(R.id.replylist1).setVisibility(View.GONE);        
            
            System.out.println(input.getText().toString());

            owner.owner.sendComment(v, AppContext.currentUserId,AppContext.currentUserName, owner.owner.userId, owner.owner.userName, userId + "", content, tag, position);

            input.setText("");
    }
}
