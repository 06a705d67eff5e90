/*
 * Opens BarcodeActivity for a result with request code 1, so its answer returns to
 * MyBarcodeActivity's onActivityResult under that code.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class BarcodeScanClickListener implements View.OnClickListener {
	final MyBarcodeActivity activity;

	BarcodeScanClickListener(MyBarcodeActivity MyBarcodeactivity) {
		super();
		activity = MyBarcodeactivity;
	}

	@Override
	public void onClick(View v) {
		Intent openCameraIntent = new Intent(activity, BarcodeActivity.class);
		activity.startActivityForResult(openCameraIntent, 1);
	}

}
