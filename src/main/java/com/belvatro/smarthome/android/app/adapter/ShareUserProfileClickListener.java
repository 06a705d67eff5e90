/*
 * Opens the screen class returned by UIHandler.getPersonalHomepageClass for the user whose id is
 * the clicked view's tag.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

/**
	 * 头像用户个人详细信息页面跳转
	 */
	class ShareUserProfileClickListener implements View.OnClickListener
	{
		final ShareListAdapter owner;
		
		ShareUserProfileClickListener(ShareListAdapter owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(View v)
		{
			// The tag must hold an integer user id, which is passed as the "user" extra.
			int userID = Integer.parseInt(v.getTag().toString());
			Intent in = new Intent(v.getContext(), UIHandler.getPersonalHomepageClass());
			in.putExtra("user", userID);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			v.getContext().startActivity(in);
		}
	}
