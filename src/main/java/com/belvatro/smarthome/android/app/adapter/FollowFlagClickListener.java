/*
 * Handles a flag tap by sending a follow request with action "1" for the target id stored in the
 * tapped view's tag, using the current user's id and name from AppContext.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class FollowFlagClickListener implements View.OnClickListener {
	private final int position;

	FollowFlagClickListener(  FollowAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public void onClick(View view) {
		String targetId = (String) view.getTag();
		this.owner.follow(AppContext.currentUserId, AppContext.currentUserName, targetId, "1", this.position);
	}

	final FollowAdapter owner;
}
