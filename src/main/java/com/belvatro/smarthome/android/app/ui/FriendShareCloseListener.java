/*
 * Closes the friend share screen: any click on the view this listener is attached to finishes the
 * activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FriendShareCloseListener implements View.OnClickListener{
final	SJFriendShareActivity activity;
	FriendShareCloseListener(SJFriendShareActivity activity){
	this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
