package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

/**
 * Hides the pager panel if it is shown and clears details.loaded, so the next toggle shows it.
 */
class HidePanelClickListener implements View.OnClickListener {
	final EnterpriseProductDetails details;

	HidePanelClickListener(EnterpriseProductDetails details) {
		this.details = details;
	}

	@Override
	public void onClick(View v) {
		if(details.pagerContainer.getVisibility()==View.VISIBLE)
			details.pagerContainer.setVisibility(View.GONE);
		details.loaded = false;
	}
}
