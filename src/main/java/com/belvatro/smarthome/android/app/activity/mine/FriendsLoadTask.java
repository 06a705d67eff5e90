/*
 * Fetches one page of the user's friends from the IUserData service, converts the response into
 * MyFriends entities through FriendsResultProvider and Loader, and hands them to the activity. It
 * shares the activity's lastPage field: it reads the field to detect a page past the end, and then
 * overwrites it with the server's totalRec count. After delivering the data it calls onRefresh
 * whether or not the request succeeded.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.generate.UserData.IUserData;
import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

import android.util.Log;

import java.util.List;

class FriendsLoadTask implements Runnable {

	private final String pageNum;
	private final String pageSize;
	private final NetworkAccess serviceClient;
	final MyFriendsActivity activity;

	FriendsLoadTask(MyFriendsActivity activity, String pageNum,
			String pageSize, NetworkAccess serviceClient) {
		this.activity = activity;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.serviceClient = serviceClient;
	}

	@Override
	public void run() {
		int pn = NumberParser.parseInt(pageNum, 0);
		int ps = NumberParser.parseInt(pageSize, 0);
		// With pageNum 3, pageSize 10 and lastPage 15, the 20 records before this page exceed 15,
		// so the all-loaded notice is posted. A negative lastPage skips the check, and the fetch
		// below runs in both cases.
		if ((pn - 1) * ps > activity.lastPage
				&& activity.lastPage >= 0) {
			activity.uiHandler.post(new AllLoadedNotifier(this));
		}

		GetMyFriendsListResult result = null;
		try {
			IUserData api = serviceClient.getService(IUserData.class, true);
			result = api.getMyFriendsList(this.pageNum, this.pageSize,
					activity.ownerKey, activity.ownerId);
		} catch (Exception e) {
			Log.w("FriendsLoadTask", "getMyFriendsList failed", e);
		}
		List<MyFriends> friendsLoaded = Loader.execute(new FriendsResultProvider(this,
				result));
		activity.onDataLoaded(friendsLoaded);

		if (result != null) {
			activity.lastPage = NumberParser.parseInt(result.totalRec, 0);
		}
		activity.onRefresh();
	} // run

}
