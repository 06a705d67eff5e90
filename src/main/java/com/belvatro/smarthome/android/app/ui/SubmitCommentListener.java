/*
 * After the login check, hides the comment panel, sends the input text through postComment as an
 * "art" comment with an empty parent id, and closes the soft keyboard. The input is left as it is
 * here.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class SubmitCommentListener implements View.OnClickListener {
	final NewsDetailActivity activity;

	SubmitCommentListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) { // publish comment

		Log.i("info", "in btnCommentDetail onCLick");
		if (UIHandler.checkLoginState(activity,
				activity.context)) {
			activity.pagerContainer.setVisibility(View.GONE);
			Log.i("info", "in btnCommentDetail onCLick2");
			System.out.println(activity.commentInput.getText().toString());
			System.out.println("提交评论。。。。。。。。。。。。" + activity.blogId);
			activity.postComment(AppContext.currentUserId,
					AppContext.currentUserName, "art", activity.blogId+"", "",
					activity.commentInput.getText().toString());

			// The keyboard is hidden using the tapped button's window token, which belongs to the
			// same window as the input.
			activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
					0);
		}

	}
}
