/*
 * Adapts an already fetched GetMyFriendsListResult, which may be null, to FriendsLoader by
 * returning it from fetchFriends, so the loader converts it without fetching again.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.smarthome.android.app.common.FriendsLoader;

class FriendsResultProvider extends FriendsLoader {

	final FriendsLoadTask task;
	private final GetMyFriendsListResult result;

	FriendsResultProvider(FriendsLoadTask task, GetMyFriendsListResult result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public GetMyFriendsListResult fetchFriends() {
		return result;
	}

}
