/*
 * Hides the emoji pager only if it is visible and clears isLoading, which
 * AnonymousShareToggleInputClickListener reads as the pager's open flag.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class AnonymousShareHidePanelClickListener implements View.OnClickListener {
	final ShareDetailNiMingActivity activity;

	AnonymousShareHidePanelClickListener(final ShareDetailNiMingActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		if (this.activity.pagerContainer.getVisibility() == View.VISIBLE) {
			this.activity.pagerContainer.setVisibility(View.GONE);
			this.activity.isLoading = false;
		}
	}
}
