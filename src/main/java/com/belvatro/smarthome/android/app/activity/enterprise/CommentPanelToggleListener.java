/*
 * Each click flips the pager panel between shown and gone, with details.loaded recording which
 * state it is in.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentPanelToggleListener implements View.OnClickListener {
	final EnterpriseProductDetails details;

	CommentPanelToggleListener(EnterpriseProductDetails details) {
		this.details = details;
	}

	@Override
	public void onClick(View v) {
		if (!details.loaded) {
			// Hides the keyboard, then sleeps 80 ms on the click thread before showing the panel,
			// which blocks the UI thread for that time.
			UIHandler.hideKeyboard(details, v);
			try {
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			details.pagerContainer.setVisibility(View.VISIBLE);
			// loaded must stay in step with the panel's visibility; HidePanelClickListener also
			// clears it.
			details.loaded = true;
		} else {
			details.pagerContainer.setVisibility(View.GONE);
			details.loaded = false;
		}
	}
}
