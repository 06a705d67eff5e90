/*
 * Click listener that finishes the MyAttentionActivity it was built with, so that screen closes on
 * tap.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class MyAttentionBackClickListener implements View.OnClickListener {
	final MyAttentionActivity activity;

	MyAttentionBackClickListener(MyAttentionActivity myAttentionActivity) {
		activity = myAttentionActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
