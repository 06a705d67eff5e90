/*
 * Click listener that builds a new DealWithEvent from its current fields on each click and posts
 * it through the FriendRequestAdapter. The request holders reuse one instance per button and reset
 * its request id and status, and sometimes its ids and selected flag, when binding, so a click
 * reports the values from the most recent bind.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.util.Log;
import android.view.View;

public class RequestClickListener implements View.OnClickListener {
	final FriendRequestAdapter adapter;
	short status;
	long requestId;
	long friendId;
	long userId;
	
	public boolean selected;
	
	public RequestClickListener(FriendRequestAdapter adapter, long requestId, short status) {
		this.adapter = adapter;
		friendId = 0;
		userId = 0;
		selected = false;
		this.requestId  = requestId;
		this.status = status;
	}
	
	public void setRequestId(long requestId) {
		this.requestId = requestId;
	}
	
	public void setIds(long friendId, long userId) {
		this.friendId = friendId;
		this.userId = userId;
	}
	
	public void setStatus(short status) {
		this.status = status;
	}
	
	@Override
	public void onClick(View v) {
		DealWithEvent event = new DealWithEvent();
		event.flag = selected;
		event.isCheck = status;
		event.msgId = requestId;
		event.middleUid = friendId;
		event.targetUid = userId;
		
		Log.d("AdapterDebug", "DealwithEvent = "+event.toString());
		adapter.postEvent(event);
	}
}
