/*
 * On click, saves the security settings and then shows the tip only while pending changes still
 * remain after the save.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;

class SecurityRefreshClickListener implements View.OnClickListener {
	final SecuritySettingsActivity activity;

	SecurityRefreshClickListener(SecuritySettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.saveSettings();
		activity.setTipVisible(activity.pendingChanges.size() > 0);
	}

}
