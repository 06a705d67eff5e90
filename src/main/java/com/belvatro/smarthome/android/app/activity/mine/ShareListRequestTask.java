/*
 * Loader that asks the IUserData service for the user's share list, using the given user id and
 * token plus the activity's owner key and id.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class ShareListRequestTask extends Loader {

	final MyShareActivity activity;
	private final NetworkAccess api;
	private final String userId;
	private final String token;

	ShareListRequestTask(MyShareActivity activity, NetworkAccess api,
			String userId, String token) {
		this.activity = activity;
		this.api = api;
		this.userId = userId;
		this.token = token;
	}

	public Void requestShareList() {
		// The list returned by the call is not kept, and load always returns null.
		api.getService(IUserData.class).getMyShareList(userId, token,
				activity.ownerKey, activity.ownerId);
		return null;
	}

	@Override
	public Object load() {
		return requestShareList();
	}

}
