package com.belvatro.smarthome.android.app.activity.SecRelation;

import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.SecRelation.getCommonFriends.GetCommonFriendsResult;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class CommonFriendsFetcher implements Runnable {
	CommonFriendsFetcher(final RequestIntroduceListActivity activity, 
			final String page, final String pageSize, final NetworkAccess client, final String userId) {
		this.activity = activity;
		this.page = page;
		this.pageSize = pageSize;
		this.client = client;
		this.userId = userId;
	}
	
	final RequestIntroduceListActivity activity;
	private final String page;
	private final String pageSize;
	private final NetworkAccess client;
	private final String userId;
	
	/**
	 * Runs on a pool thread. Example: page 3, size 20, total 40 gives (3-1)*20 = 40 >= 40, so it
	 * ends. With a total of 41, 40 >= 41 is false and it requests again.
	 */
	@Override
	public void run() {
		// Past the known total: report that everything is loaded instead of requesting again
		if (((NumberParser.parseInt(page, 0) - 1) * NumberParser.parseInt(pageSize, 0)) >= activity.totalCount
				&& activity.totalCount >= 0) {
			activity.uiHandler.post(new CommonFriendsEndNotifier(this));
		} else {
			GetCommonFriendsResult commonFriends = client.getService(ISecRelation.class, true).getCommonFriends(page, pageSize, activity.getPassword(), userId, activity.getUid());
			// A null result keeps the old total. An unparsable totalRec gives 0, so any page from
			// 2 on then ends.
			if (commonFriends != null)
				activity.totalCount = NumberParser.parseInt(commonFriends.totalRec, 0);
			activity.onCommonFriendsLoaded(commonFriends);
			if (commonFriends != null)
				activity.updateCountText(commonFriends.totalRec);
		}		
	}
}
