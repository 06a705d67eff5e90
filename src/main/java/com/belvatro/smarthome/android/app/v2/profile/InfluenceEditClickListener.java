/*
 * Click handler that starts ImproveInfluenceActivty from owner.activity with an extra-free intent;
 * ImproveInfluenceClickListener performs the identical launch.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.ui.ImproveInfluenceActivty;

class InfluenceEditClickListener implements View.OnClickListener {
	final ProfileView owner;
	
	InfluenceEditClickListener(ProfileView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.activity,
				ImproveInfluenceActivty.class);
		owner.activity.startActivity( intent);
		
	}
}
