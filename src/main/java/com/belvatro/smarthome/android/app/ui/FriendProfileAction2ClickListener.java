/*
 * On click, sends a friend request of type "2" for the current user.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class FriendProfileAction2ClickListener implements View.OnClickListener {
	
	final FriendProfileActivity owner;
	FriendProfileAction2ClickListener(FriendProfileActivity owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {		
        // The profile's userType goes in as the target argument, made a String by concatenation,
        // and the remark box text as the content.
        owner.startFriendRequestWithExtra(AppContext.currentUserId, AppContext.currentUserName, "2", ""+owner.userType,owner.remarkInput.getText().toString());
	}
}
