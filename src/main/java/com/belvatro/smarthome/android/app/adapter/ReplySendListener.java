/*
 * Send-button handler installed by ReplyClickListener. It hides the keyboard and posts the typed
 * text through the adapter's sendComment, using the id saved in the adapter's text field. It then
 * clears the input and hands the send button back to the activity's comment listener.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.v2.ActivitiesCommunicationActivity;

class ReplySendListener implements OnClickListener {
	final ReplyClickListener owner;
	private final EditText input;
	private final String tag;
	private final int position;
	private final Button sendButton;

	ReplySendListener(ReplyClickListener replyClickListener,
			EditText et_sendcomment, String user_tag, int position, Button sendButton) {
		owner = replyClickListener;
		this.input = et_sendcomment;
		this.tag = user_tag;
		this.position = position;
		this.sendButton = sendButton;
	}

	public void onClick(View v) { 

            owner.owner.inputMethod.hideSoftInputFromWindow(v.getWindowToken(),0);

            input.setHint("");

            TextView et_sendcomment = (TextView)owner.owner.activityRef.get().findViewById(R.id.sendcomment);         
            System.out.println(et_sendcomment);
            
            	// Read before the input is cleared below; otherwise an empty reply would be sent.
            	String content = et_sendcomment.getText().toString();   
            	System.out.println(content);	
            	System.out.println(et_sendcomment);
            	owner.owner.sendComment(v, AppContext.currentUserId,AppContext.currentUserName, owner.owner.userId, owner.owner.userName, owner.owner.text, content, tag, position);
            	input.setText("");
            	// The adapter's activity must be an ActivitiesCommunicationActivity, or this cast
            	// throws ClassCastException after the reply has already been sent.
            	ActivitiesCommunicationActivity ab = (ActivitiesCommunicationActivity)owner.owner.activity;

                // After this, the next tap on send goes to the activity's listener instead of
                // repeating this reply, until a reply button installs a new listener.
                sendButton.setOnClickListener(ab.getCommentClickListener());


    }
}
