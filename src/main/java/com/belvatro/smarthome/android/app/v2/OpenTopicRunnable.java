/*
 * Background task that calls callServer15 with the current user, the event id and "1". It then
 * parses the JSON reply and posts UI work to the activity's handler.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

class OpenTopicRunnable implements Runnable {
	final ActivitiesMamagementActivity activity;

	OpenTopicRunnable(ActivitiesMamagementActivity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			String result = AppContext.registerLifecycleCallbacks()
					.callServer15(
							AppContext.currentUserId,
							AppContext.currentUserName,
							String.valueOf(this.activity.event
									.getId()), "1");
			// A null or empty reply, or any exception, posts nothing.
			if ((result != null) && (result.length() > 0)) {
				JSONObject json = new JSONObject(result);
				if (json != null) {
					// OpenTopicUiRunnable is added only on "ok". The message toast below is posted
					// for every parsed reply, success included.
					if ("ok".equals(json.optString("status"))) {
						this.activity.handler
								.post(new OpenTopicUiRunnable(this));
					}
					String err_msg = json.optString("msg");
					this.activity.handler
							.post((new CloseTopicMessageRunnable(this, err_msg)));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
