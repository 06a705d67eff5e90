/*
 * Same toggle as CommentPanelToggleListener, but for EnterpriseProductDetailsBad: it shows or
 * hides placeholderLayout, with details.pending as the shown flag. HidePanelClickListenerBad also
 * clears that flag.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class TogglePanelClickListenerBad implements View.OnClickListener {
	final EnterpriseProductDetailsBad details;

	TogglePanelClickListenerBad(EnterpriseProductDetailsBad details) {
		this.details = details;
	}

	@Override
	public void onClick(View v) {
		if (!details.pending) {
			UIHandler.hideKeyboard(details, v);
			try {
				// The 80 ms sleep between hiding the keyboard and showing the panel runs on the UI
				// thread and blocks it.
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			details.placeholderLayout.setVisibility(View.VISIBLE);
			details.pending = true;
		} else {
			details.placeholderLayout.setVisibility(View.GONE);
			details.pending = false;
		}
	}
}
