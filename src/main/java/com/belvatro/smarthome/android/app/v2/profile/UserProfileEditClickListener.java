/*
 * Click handler that starts UserProfileUpdateActivity from owner.context with an extra-free
 * intent, the same target that UserDescriptionEditClickListener opens.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.myhomepage.UserProfileUpdateActivity;

class UserProfileEditClickListener implements View.OnClickListener {
	final ProfileView owner;
	
	UserProfileEditClickListener(ProfileView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context,
				UserProfileUpdateActivity.class);
		owner.context.startActivity(intent);
		
	}
}
