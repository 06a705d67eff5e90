/*
 * Handles the comment submit click on an ActivitiesCommunicationActivity. When the login check
 * passes, it hides the activity's loading layout, sends the typed text as a comment on the
 * activity's event with the current user's id and name, and hides the keyboard.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentSubmitListener implements View.OnClickListener {
	
	final ActivitiesCommunicationActivity activity;
	
	CommentSubmitListener(ActivitiesCommunicationActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// When checkLoginState returns false nothing is sent and the typed text stays in the box.
		if(UIHandler.checkLoginState(activity, activity)) {
				System.out.println(activity.commentInput.getText().toString());
				System.out.println("提交评论。。。。。。。。。。。。");
				activity.loadingLayout.setVisibility(View.GONE);
				activity.sendComment(AppContext.currentUserId, AppContext.currentUserName, "eventdis", activity.eventId+"", "", activity.commentInput.getText().toString(), "");
				UIHandler.hideKeyboard(activity, v);
		}
	}
	
}
