/*
 * Handles the reply to a posted comment and always dismisses the progress dialog first. On what 1
 * it toasts success, clears mentionInput, returns RESULT_OK with the posted text and the new id,
 * then finishes. On what 0 it toasts the server's message.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class CommentPubHandler extends Handler {
	private final String messageText;
		/**
		 * messageText is fixed when the handler is built, and that text is what goes back on
		 * success; the input is not read again.
		 */
		CommentPubHandler(CommentPubActivity activity,String messageText) {
			this.activity  = activity;
				this.messageText=messageText;
		}

		final CommentPubActivity activity;
		public void handleMessage(Message msg)
		{
			activity.dialog.dismiss();
                        if (msg.what == 1 ) {
                        	Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
                        	activity.mentionInput.setText("");
	                       	Intent data = new Intent();
	                       	Bundle bundle = new Bundle();
	                        bundle.putString("msgStr",messageText);
		                    bundle.putString("result",msg.obj.toString());
	                       	data.putExtras(bundle);
                        	// setResult is called before finish so the result is attached when the
                        	// activity closes.
                        	activity.setResult(Activity.RESULT_OK, data);
                        	activity.finish();
                              
                        } else if (msg.what == 0) {
                        	Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
                        }
		}

}
