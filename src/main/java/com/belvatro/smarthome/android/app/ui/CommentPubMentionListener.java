/*
 * Turns the name typed in commentInput into an "@name " mention, appends it to mentionInput and
 * clears commentInput.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

class CommentPubMentionListener implements View.OnClickListener {
		CommentPubMentionListener(CommentPubActivity activity) {
		this.activity = activity;
	}

	final CommentPubActivity activity;
public void onClick(View v) {
			// The length check alone covers the empty case; for example "a" is rejected, while
			// "ab" becomes "@ab ".
			if (activity.commentInput.getText().toString().equals("") || activity.commentInput.getText().toString().length()<2) {
				Toast.makeText(activity, "请输入正确的名字", Toast.LENGTH_SHORT).show();
			} else {
				String mentionName = "@" + activity.commentInput.getText().toString() + " ";
				activity.mentionInput.append(mentionName);
				activity.commentInput.setText("");
			}
			
	}
}
