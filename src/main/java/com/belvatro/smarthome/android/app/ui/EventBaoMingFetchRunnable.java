/*
 * Runs on the thread pool for EventBaoMingReloadClickListener and calls callServer16. When the
 * JSON status is exactly "ok", it raises every level-1 record in the passed list to level 2 and
 * then posts EventBaoMingNotifyRunnable to the activity's handler. The reply's msg is toasted
 * through EventBaoMingToastRunnable for any parsed reply, ok or not. A null reply or an exception
 * ends the run with only a printed stack trace.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.DeviceRecord;

import java.util.List;

import org.json.JSONObject;

class EventBaoMingFetchRunnable implements Runnable {
	final EventBaoMingReloadClickListener parent;
	private final String userId;
	private final String token;
	private final int eventId;
	private final List registrants;

	EventBaoMingFetchRunnable(EventBaoMingReloadClickListener parent, String userId,
			String token, int eventId, List registrants) {
		this.parent = parent;
		this.userId = userId;
		this.token = token;
		this.eventId = eventId;
		this.registrants = registrants;
	}

	@Override
	public void run() {
		try {
			String response = AppContext.registerLifecycleCallbacks()
					.callServer16(userId, token, "" + eventId, "1");
			if (response != null) {
				JSONObject responseObj = new JSONObject(response);
				if (responseObj != null) {
					if ("ok".equals(responseObj.optString("status"))) {
						for (Object o : registrants) {
							DeviceRecord reg = null;
							if ((reg = (DeviceRecord) o) != null) {
								// 将等级为 1 的报名者改为 2
								if (reg.getLevel() == 1) {
									reg.setLevel(2);
								}
							}
						}
						parent.activity.handler.post(new EventBaoMingNotifyRunnable(
								this));
					}
					parent.activity.handler.post(new EventBaoMingToastRunnable(this,
							responseObj));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
