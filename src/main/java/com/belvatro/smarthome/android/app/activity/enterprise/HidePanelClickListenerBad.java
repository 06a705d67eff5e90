package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

/**
 * Hides the placeholder panel if it is shown; otherwise the click has no effect.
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
			
	}
}
