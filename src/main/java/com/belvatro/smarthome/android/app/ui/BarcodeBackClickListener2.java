package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class BarcodeBackClickListener2 implements View.OnClickListener {
	final MyBarcodeActivity activity;

	BarcodeBackClickListener2(MyBarcodeActivity MyBarcodeactivity) {
		super();
		activity = MyBarcodeactivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
