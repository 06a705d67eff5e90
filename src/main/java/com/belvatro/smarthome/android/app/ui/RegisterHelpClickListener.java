/*
 * Opens HelpActivity on top of the register screen; the register screen is not finished and stays
 * beneath it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class RegisterHelpClickListener implements View.OnClickListener{
	final RegisterActivity activity;

	RegisterHelpClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	Intent intent=new Intent(activity,HelpActivity.class);
	activity.startActivity(intent);

	}

}
