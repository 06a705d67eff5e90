/*
 * Click handler that hides the activity's loadingLayout when it is visible. headerLoaded, which
 * EmoticonToggleListener flips, is left unchanged.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class HideEmoticonListener implements View.OnClickListener {
	final ActivitiesCommunicationActivity activity;

	HideEmoticonListener(
			ActivitiesCommunicationActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// The layout is hidden only when it is visible
		if (this.activity.loadingLayout.getVisibility() == View.VISIBLE) {
			view = this.activity.loadingLayout;
			view.setVisibility(View.GONE);
		}

	}
}
