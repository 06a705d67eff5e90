/*
 * Set on picLayout when the viewed user is not a friend: after UIHandler.checkLoginState passes,
 * it sends a friend request to the viewed user with an empty last argument.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

final class FriendRequestClickListener implements View.OnClickListener
{
	final ProfileLoadHandler handler;

	FriendRequestClickListener(ProfileLoadHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(handler.activity,v.getContext()))
		{
			handler.activity. sendFriendRequest(AppContext.currentUserId,AppContext.currentUserName,handler.activity.userId+"","");
		}
	}
}
