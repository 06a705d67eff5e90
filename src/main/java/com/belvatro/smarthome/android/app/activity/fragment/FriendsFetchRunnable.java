/*
 * Runnable that fetches one page of the user's friends from the IUserData service, posts a
 * non-null reply on the local data store's bus, and hands the reply through a FriendsResultTask to
 * fragment.onEntitiesLoaded. It then stores the server's total record count in the fragment's
 * selectedPosition and ends the fragment's query mode, even when the fetch failed.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.util.Log;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.FriendsLoader;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class FriendsFetchRunnable implements Runnable {

	FriendsFetchRunnable(MyFriendCursorFragment fragment, String pageNo, String pageSize, NetworkAccess networkService) {
		this.fragment = fragment;
		this.page = pageNo;
		this.pageSize = pageSize;
		this.network = networkService;
	}

	@Override
	public void run() {
		int start = NumberParser.parseInt(page, 0) - 1;
		int end = start  * NumberParser.parseInt(pageSize, 0); 
		if(end > fragment.selectedPosition)
			; // do nothing
		GetMyFriendsListResult body = null;
		// A failed request is logged and leaves body null, so the steps below still run with no
		// data.
		try{
			body = network.getService(IUserData.class, true)
					.getMyFriendsList(page, pageSize, fragment.getAppId(), fragment.getAppToken());
		} catch (Exception e) {
			Log.e("FriendsFetchRunnable", "Failed to load friends list", e);
		}
		if(null != body) {
			BelvatroApplication.getLocalDataStore().getBus().post(body);
		}
		// The loader is built even for a null body, so onEntitiesLoaded is called on every run
		// whatever the fetch returned.
		FriendsLoader loader = new FriendsResultTask(this, body);
		fragment.onEntitiesLoaded(Loader.execute(loader));
		// selectedPosition changes only when a reply arrived; an unparsable totalRec then sets it
		// to 0.
		if(null != body) 
			fragment.selectedPosition = NumberParser.parseInt(body.totalRec, 0);
		fragment.exitQueryMode();
	}
	
	private final String page;
	private final String pageSize;
	final MyFriendCursorFragment fragment;
	private final NetworkAccess network;

}
