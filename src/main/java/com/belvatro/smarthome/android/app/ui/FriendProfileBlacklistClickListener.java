/*
 * Handles the blacklist item of the more menu: it closes the popup and drops the reference, then
 * only logs the action.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FriendProfileBlacklistClickListener implements View.OnClickListener {

	final FriendProfileActivity owner;
	FriendProfileBlacklistClickListener(FriendProfileActivity owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {
		owner.morePopup.dismiss();
		// Clearing the field makes the next menu click build a fresh popup through showMorePopup.
		owner.morePopup=null;
		System.out.println("拉黑");
	}

}
