/*
 * Opens the screen class given by UIHandler.getPersonalHomepageClass and passes the activity's
 * replyCount as the int extra "user"; ShareDetailTask.bindDetail fills replyCount from getType
 * before it attaches this listener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class UserClickListener implements View.OnClickListener {
	final ShareDetailTask task;

	UserClickListener(final ShareDetailTask task) {
		super();
		this.task=task;
	}

	@Override
	public void onClick(View v) {
		Intent mIntent = new Intent(this.task.activity,
				UIHandler.getPersonalHomepageClass());
		Bundle mBundle = new Bundle();
		mBundle.putInt("user", this.task.activity.replyCount);
		mIntent.putExtras(mBundle);
		this.task.activity.startActivity(mIntent);
		
	}
}
