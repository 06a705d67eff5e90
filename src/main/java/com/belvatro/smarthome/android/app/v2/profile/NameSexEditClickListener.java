/*
 * Click handler that starts NameSexUpdateActivity from owner.activity; the intent carries no
 * extras, so nothing from the current screen is passed along.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.myhomepage.NameSexUpdateActivity;

class NameSexEditClickListener implements View.OnClickListener {
	final ProfileView owner;
	
	NameSexEditClickListener(ProfileView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.activity,
				NameSexUpdateActivity.class);
		owner.activity.startActivity(intent);
		
	}
}
