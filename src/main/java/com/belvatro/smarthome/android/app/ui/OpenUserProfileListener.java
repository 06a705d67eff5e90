/*
 * Starts UserProfileActivity from the detail task's activity, with that activity's replyCount in
 * the extras under the key "user".
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OpenUserProfileListener implements View.OnClickListener {

	final AnonymousShareDetailTask detailTask;
	
	/**
	 * The task is kept so that replyCount is read when the click happens, not when the listener is
	 * built.
	 */
	OpenUserProfileListener(AnonymousShareDetailTask task) {
		this.detailTask = task;
	}
	
	@Override
	public void onClick(View v) {
            
            Intent tent = new Intent(detailTask.detailActivity, UserProfileActivity.class);
            Bundle extras = new Bundle();
            extras.putInt("user", detailTask.detailActivity.replyCount);
            tent.putExtras(extras);
            detailTask.detailActivity.startActivity(tent);
	}
}
