/*
 * Click handler that closes MyNewFansActivity by calling its finish method whenever the view is
 * clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class MyNewFansBackClickListener implements View.OnClickListener {
	final MyNewFansActivity activity;

	MyNewFansBackClickListener(MyNewFansActivity mynewfansactivity) {
		this.activity = mynewfansactivity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
