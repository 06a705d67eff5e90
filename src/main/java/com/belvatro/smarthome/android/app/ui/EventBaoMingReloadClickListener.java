/*
 * On click, hands the activity id, the current user id, the current user name and the activity's
 * participants list to EventBaoMingFetchRunnable on ThreadPoolHelper, which keeps the network call
 * off the UI thread. The runnable changes levels in that same list object, so the adapter shows
 * them once it is notified.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.DeviceRecord;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import java.util.List;

class EventBaoMingReloadClickListener implements

		View.OnClickListener {

	EventBaoMingReloadClickListener(EventBaoMingListActivity outer) {
		this.activity = outer;
	}
	
	final EventBaoMingListActivity activity;

	@Override
	public void onClick(View v) {

		try {
			int eventId = activity.activityId;
			String userId = AppContext.currentUserId;
			String token = AppContext.currentUserName;
			List<DeviceRecord> registrants = activity.participants;
			// operate network in non-UI thread
			ThreadPoolHelper.execute(new EventBaoMingFetchRunnable(this, userId, token,
					eventId, registrants));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
