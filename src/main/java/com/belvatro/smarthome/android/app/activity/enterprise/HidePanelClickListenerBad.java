package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

/**
 * Hides the placeholder panel if it is shown and clears details.pending, so the next toggle shows
 * it.
 */
class HidePanelClickListenerBad implements View.OnClickListener {
	final EnterpriseProductDetailsBad details;

	HidePanelClickListenerBad(EnterpriseProductDetailsBad details) {
		this.details = details;
	}

	@Override
	public void onClick(View v) {
		if(details.placeholderLayout.getVisibility()==View.VISIBLE)
			details.placeholderLayout.setVisibility(View.GONE);
		details.pending = false;
	}
}
