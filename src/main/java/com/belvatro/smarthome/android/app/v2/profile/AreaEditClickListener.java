/*
 * Click handler that opens AreaUpdateActivity from the owner's activity.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.myhomepage.AreaUpdateActivity;

class AreaEditClickListener implements View.OnClickListener {
	final ProfileView owner;
	
	AreaEditClickListener(ProfileView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.activity,
				AreaUpdateActivity.class);
		// The owner adds extras before the launch, so the new screen receives them in its starting
		// intent.
		owner.putSelectionExtras(intent);
		owner.activity.startActivity(intent);

	}
}
