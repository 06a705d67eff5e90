/*
 * Closes the friend profile screen when the back control is clicked, returning to the previous
 * activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FriendProfileBackClickListener implements View.OnClickListener {
	final FriendProfileActivity owner;
	FriendProfileBackClickListener(FriendProfileActivity owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {
		owner.finish();
	}

}
