/*
 * Sends the user's open-state string to the server through IUserData, together with the activity's
 * userTag and userKey.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.util.Log;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class OpenStateUploadTask implements Runnable {

	final SecuritySettingsActivity activity;
	private final String openState;

	OpenStateUploadTask(SecuritySettingsActivity activity, String openState) {
		this.activity = activity;
		this.openState = openState;
	}

	@Override
	public void run() {
		NetworkAccess service = (NetworkAccess) BelvatroApplication
				.getServices().getService("service_networkaccess_service");
		IUserData api = null;

		// If the network service is not registered or yields no IUserData, the upload is skipped
		// without notice; the return value of the upload call is not kept.
		if (service != null) {
			api = service.getService(IUserData.class);
		}

		if (api != null) {
			Log.d("DevTag", "openstate:=" + openState);
			api.uploadMyOpenstate(openState, activity.userTag,
					activity.userKey);
		}

	}

}
