/*
 * Background task that calls callServer15 with the current user, the activity's event id and "0".
 * It then parses the JSON reply and posts UI work to the activity's handler.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

class CloseTopicRunnable implements Runnable {
	final ActivitiesMamagementActivity activity;

	CloseTopicRunnable(
			ActivitiesMamagementActivity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			String result = AppContext.registerLifecycleCallbacks()
					.callServer15(AppContext.currentUserId,
							AppContext.currentUserName,
							String.valueOf(this.activity.event
									.getId()), "0");
			// A null or empty reply, or any exception, posts nothing.
			if ((result != null) && (result.length() > 0)) {
				JSONObject json = new JSONObject(result);
				if (json != null) {
					// An "ok" status only adds the button update. The toast posted below goes out
					// for every parsed reply, whether or not the status matched.
					if ("ok".equals(json.optString("status"))) {
						this.activity.handler
								.post(new CloseTopicUiRunnable(this));
					}
					String err_msg = json.optString("msg");
					this.activity.handler
							.post((new OpenTopicMessageRunnable(this, err_msg)));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
