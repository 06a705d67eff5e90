/*
 * EntityAdapter for friend requests that chooses one of three holders for each item from its
 * category and request type, and forwards button events to the application's bus.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.support.v4.util.LongSparseArray;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class FriendRequestAdapter extends EntityAdapter {
	public FriendRequestAdapter(Context context) {
		super(context);
	}
	
	protected int getRequestType(FriendItem entity) {
		int type = 2;
		// Category 2 with cmdReq in any letter case gives type 0, and category 2 with req gives 1;
		// anything else gives 2, for example category 1 with req. requestType is read only when
		// the category is 2.
		if(entity.category == 2 && "cmdReq".compareToIgnoreCase(entity.requestType) == 0) {
			type = 0;
		} else if(entity.category == 2 && "req".compareToIgnoreCase(entity.requestType) == 0) {
			type = 1;
		}
		
		return type;
	}

	@Override
	protected ItemRenderer<FriendItem, LongSparseArray<Short>> createHolder(int type) {
		return (type == 0) ? new CmdRequestHolder(this) : (type == 1) ? new DetailRequestHolder(this) : new ReplyRequestHolder(this);
	}
	
	public void postEvent(DealWithEvent ev){
		if (ev != null) {
			BelvatroApplication.getLocalDataStore().getBus().post(ev);
		}
	}
	
	@Override
	protected int getItemType(Object entry) {
		return getRequestType((FriendItem)entry);
	}
}
