/*
 * Submit button listener that runs only when checkInput passes. It echoes both inputs to stdout,
 * then hands them to submitFeedback with the type "advice", the fixed value "100", and the current
 * user id and chat user from AppContext.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class FeedBackSubmitListener implements View.OnClickListener {
	final FeedBackActivity activity;

	FeedBackSubmitListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Nothing is sent when validation fails, and checkInput decides what counts as valid.
		if (this.activity.checkInput()) {
			System.out.println(this.activity.phoneInput.getText().toString());
			System.out.println(this.activity.feedbackInput.getText().toString());
			this.activity.submitFeedback("advice",
					this.activity.phoneInput.getText().toString(),
					this.activity.feedbackInput.getText().toString(), "100",
					AppContext.currentUserId,AppContext.currentChatUser);
		}
	}
}
