package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class FriendProfileAction0ClickListener implements View.OnClickListener {
	final FriendProfileActivity owner;
	FriendProfileAction0ClickListener(FriendProfileActivity owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {	
        // Type "0" uses the blacklist request (MyBlackAddOrDel), targeting this profile's userId with no remark.
        owner.startBlacklistRequest(AppContext.currentUserId, AppContext.currentUserName, "0", ""+owner.userId);
	}
}
