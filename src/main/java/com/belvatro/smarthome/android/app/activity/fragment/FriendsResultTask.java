/*
 * A FriendsLoader that returns a friends-list reply already fetched by a FriendsFetchRunnable,
 * possibly null, instead of making its own request.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.smarthome.android.app.common.FriendsLoader;

class FriendsResultTask extends FriendsLoader {

	FriendsResultTask(FriendsFetchRunnable friendsFetchRunnable,
			GetMyFriendsListResult body) {
		this.outer = friendsFetchRunnable;
		this.result = body;
	}

	@Override
	public GetMyFriendsListResult fetchFriends() {
		return result;
	}
	
	final FriendsFetchRunnable outer;
	private final GetMyFriendsListResult result;
}
