/*
 * Runnable that asks the event service for an activity's signature list. It passes the activity
 * id, the user id, and the token and name held by ShowSignatureMembersActivity.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.generate.Event.IEvent;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class SignatureListRequest implements Runnable {

	final ShowSignatureMembersActivity activity;
	private final NetworkAccess service;
	private final String activityId;
	private final String userId;

	SignatureListRequest(ShowSignatureMembersActivity activity,
			NetworkAccess networkAccess, String activityId, String userId) {
		super();
		this.activity = activity;
		this.service = networkAccess;
		this.activityId = activityId;
		this.userId = userId;
	}

	@Override
	public void run() {
		// Token and name are read from the activity when run() executes, and the list call's
		// result is not kept here.
		IEvent event = service.getService(IEvent.class, true);
		event.getActivitiesSignatureList(this.activityId,
				"149", this.userId,
				activity.userToken, activity.userName);
	}

}
