/*
 * Set on tagLayout when the viewed user is not followed: after UIHandler.checkLoginState passes,
 * it sends a follow request from the current user to the viewed user, with state "1".
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

 final class FocusClickListener implements View.OnClickListener{
	
	final ProfileLoadHandler handler;

	FocusClickListener(ProfileLoadHandler handler)
	{
		this.handler= handler;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(handler.activity,v.getContext()))
		{
			handler.activity.sendFocusRequest(AppContext.currentUserId,AppContext.currentUserName,handler.activity.userId+"","1");
		}
	}
		}
