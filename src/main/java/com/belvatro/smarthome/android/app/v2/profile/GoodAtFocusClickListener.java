/*
 * Click handler that prints a fixed debug line and then starts GoodAtUpdateActivity from
 * owner.context with no extras, the same launch as GoodAtEditClickListener.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.myhomepage.GoodAtUpdateActivity;

class GoodAtFocusClickListener implements View.OnClickListener {
	final ProfileView owner;
	
	GoodAtFocusClickListener(ProfileView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		System.out.println("et_user_focus==8");
		Intent intent = new Intent(owner.context,
				GoodAtUpdateActivity.class);
		owner.context.startActivity(intent);
		
	}
}
