/*
 * Loader that asks the user data service for a view-me list, passing the user id and key plus the
 * activity's viewer and owner ids. load() returns null whatever the service does.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class ViewMeRequestTask extends Loader {

	final ViewMeActivity activity;
	private final NetworkAccess service;
	private final String userId;
	private final String userKey;

	ViewMeRequestTask(ViewMeActivity activity, NetworkAccess service,
			String userId, String userKey) {
		super();
		this.activity = activity;
		this.service = service;
		this.userId = userId;
		this.userKey = userKey;
	}

	public Void requestViewMeList() {
		IUserData userData = service.getService(IUserData.class);
		// viewerId and ownerId are read from the activity when load() runs, not when the task is
		// built, and the call's return value is not kept.
		userData.getViewMeList(userId, userKey, activity.viewerId,
				activity.ownerId);
		return null;
	}

	@Override
	public Object load() {
		return requestViewMeList();
	}
}
