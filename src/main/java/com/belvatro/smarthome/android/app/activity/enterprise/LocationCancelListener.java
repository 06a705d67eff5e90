/*
 * When its dialog is cancelled, closes the progress dialog if it is open and finishes the
 * activity. progressDialog must already be set, or onCancel throws.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.DialogInterface;
import android.util.Log;

class LocationCancelListener implements DialogInterface.OnCancelListener {

	final NearbyEnterpriseDisplayActivity activity;
	
	LocationCancelListener(NearbyEnterpriseDisplayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		Log.d("map", "cancel retrieve location");
		activity.finish();
	}
}
