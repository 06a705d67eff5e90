/*
 * Click listener that finishes the MyBarcodeActivity it was built with, closing that screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class MyBarcodeBackClickListener implements View.OnClickListener {
	final MyBarcodeActivity activity;

	MyBarcodeBackClickListener(MyBarcodeActivity MyBarcodeactivity) {
		super();
		activity = MyBarcodeactivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
