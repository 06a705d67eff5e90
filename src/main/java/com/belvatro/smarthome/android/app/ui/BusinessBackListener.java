/*
 * Closes MyBusinessActivity when the back control is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class BusinessBackListener implements View.OnClickListener {
	final MyBusinessActivity activity;
	BusinessBackListener(MyBusinessActivity ctx){
		activity = ctx;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
