/*
 * Handles the detail item of the more menu. It closes the popup, clears the reference and opens
 * UserProfileDetailActivity without extras.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class FriendProfileDetailClickListener implements View.OnClickListener {
	final FriendProfileActivity owner;
	FriendProfileDetailClickListener(FriendProfileActivity owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View v) {
		System.out.println("详细资料");
		owner.morePopup.dismiss();
		owner.morePopup=null;
		// The intent is built from the clicked view's context rather than from owner.
		Intent intent=new Intent(v.getContext(),UserProfileDetailActivity.class);
		v.getContext().startActivity(intent);
	}

}
