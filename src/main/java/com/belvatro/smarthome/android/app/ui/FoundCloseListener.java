/*
 * Click listener that finishes the FoundActivty it was built with, closing that screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FoundCloseListener implements View.OnClickListener {
	final FoundActivty activity;

	FoundCloseListener(FoundActivty activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.finish();
	}
}
