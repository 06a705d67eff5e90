/*
 * Any click on its view calls the settings activity's closeActivity; it keeps no state of its own.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

final class SecuritySettingsClickListener implements View.OnClickListener
{
	final SecuritySettingsActivity activity;
	
	SecuritySettingsClickListener(SecuritySettingsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.closeActivity();
	}
}
