/*
 * Runnable that asks the event service for an activity's apply list. It passes the activity id,
 * the user id, and the token and name held by ShowApplyListActivity.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.generate.Event.IEvent;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class ApplyListRequest implements Runnable {

	final ShowApplyListActivity activity;
	private final NetworkAccess service;
	private final String activityId;
	private final String userId;

	ApplyListRequest(ShowApplyListActivity activity,
			NetworkAccess service, String activityId, String userId) {
		super();
		this.activity = activity;
		this.service = service;
		this.activityId = activityId;
		this.userId = userId;
	}

	@Override
	public void run() {
		// Token and user name are read from the activity when run() executes, not when the request
		// is built. The result of getActivitiesApplyList is not kept here.
		IEvent event = service.getService(IEvent.class, true);
		event.getActivitiesApplyList(this.activityId,
				"149", this.userId,
				activity.userToken, activity.userName);
	}

}
