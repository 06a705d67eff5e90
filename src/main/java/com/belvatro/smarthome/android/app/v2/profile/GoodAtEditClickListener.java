/*
 * Click handler that starts GoodAtUpdateActivity using owner.context rather than owner.activity,
 * with an intent that carries no extras.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.myhomepage.GoodAtUpdateActivity;

class GoodAtEditClickListener implements View.OnClickListener {
	final ProfileView owner;
	
	GoodAtEditClickListener(ProfileView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context,
				GoodAtUpdateActivity.class);
		owner.context.startActivity(intent);
		
	}
}
