/*
 * Click handler that closes and clears the activity's popup, then starts barcode scanning through
 * UIHandler.startBarcode.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ScanClickListener implements View.OnClickListener {
	final MyFriends_ApplyActivity activity;

	ScanClickListener(MyFriends_ApplyActivity myfriends_applyactivity) {
		this.activity = myfriends_applyactivity;
	}

	@Override
	public void onClick(View view) {
		activity.popupWindow.dismiss();
		// This assumes the popup is still set; clearing it lets the menu toggle build a new one
		// next time.
		activity.popupWindow = null;
		System.out.println("扫一扫");
		com.belvatro.smarthome.android.app.common.UIHandler
				.startBarcode(activity);
	}
}
