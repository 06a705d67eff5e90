/*
 * Click handler that starts ApplyApprove_Re_Activity from owner.activity with an intent carrying
 * no extras; ApplyReApproveClickListener performs exactly the same launch.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.ui.ApplyApprove_Re_Activity;

class ApplyApproveClickListener implements View.OnClickListener {
	final ProfileView owner;
	
	ApplyApproveClickListener(ProfileView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.activity,
				ApplyApprove_Re_Activity.class);
		owner.activity.startActivity(intent);
		
	}
}
