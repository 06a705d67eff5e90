/*
 * Click handler that prints a debug line and starts UserProfileUpdateActivity from owner.context
 * with no extras; UserProfileEditClickListener does the same launch without printing.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.myhomepage.UserProfileUpdateActivity;

class UserDescriptionEditClickListener implements View.OnClickListener {
	final ProfileView owner;
	
	UserDescriptionEditClickListener(ProfileView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		System.out.println("tv_user_description_update==");
		Intent intent = new Intent(owner.context,
				UserProfileUpdateActivity.class);
		owner.context.startActivity(intent);
		
	}
}
