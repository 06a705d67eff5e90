/*
 * Click handler that flips the stored view between GONE and VISIBLE; a null view, or one that is
 * INVISIBLE, is left unchanged.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;

class VisibilityToggleListener implements View.OnClickListener {
	final SecuritySettingsActivity activity;

	private View view;

	public VisibilityToggleListener(SecuritySettingsActivity activity, View v) {
		this.activity = activity;
		this.view = v;

	}

	@Override
	public void onClick(View arg0) {
		if (this.view != null) {
			if (this.view.getVisibility() == View.GONE) {
				this.view.setVisibility(View.VISIBLE);
			} else if (this.view.getVisibility() == View.VISIBLE) {
				this.view.setVisibility(View.GONE);
			}
		}
	}

}
