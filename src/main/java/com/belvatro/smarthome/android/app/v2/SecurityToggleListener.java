/*
 * Calls saveChanges first, then setPromoteVisible with true only while pendingStates is still
 * non-empty after that save.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

final class SecurityToggleListener implements View.OnClickListener
{
	final SecuritySettingsActivity activity;

	SecurityToggleListener(SecuritySettingsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.saveChanges();
		activity.setPromoteVisible( activity.pendingStates.size() > 0);
	}
}
