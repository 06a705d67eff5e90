/*
 * Broadcast receiver that, when the friend-refresh action arrives, makes the fragment request the
 * first page of friends again with its network service and page limit.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class FriendRefreshReceiver extends BroadcastReceiver {

	FriendRefreshReceiver(MyFriendCursorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		 // Other actions are ignored; the constant is written first so a null action does not
		 // throw.
		 if("com.android.belvatro.iot.friend".equals(intent.getAction())) {
	        	Log.d("Magic","Myfriend fragment refresh belvatro.iot.friend");
			 fragment.requestData(
			 fragment.networkService, "1", String.valueOf(fragment.pageLimit));
	        }	
	}
	
	final MyFriendCursorFragment fragment;
}
