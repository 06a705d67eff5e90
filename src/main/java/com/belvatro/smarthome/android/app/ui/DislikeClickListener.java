package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class DislikeClickListener implements View.OnClickListener {
	final NewsDetailActivity activity;

	DislikeClickListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Sends action "2", operation "1" with no login check and no change to any view.
	 */
	public void onClick(View v) {
		System.out.println("踩。。。。。。。。。。。。" + activity.blogId);
		activity.postSubmit("art", AppContext.currentUserId, activity.blogId
				+ "", "2", "1", AppContext.currentUserName, "");
	}
}
