/*
 * EntityAdapter for CommonFriend rows with the single item type 0, so every entry is drawn by a
 * CommonFriendHolder; getItemType casts each entry to CommonFriend.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;

import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class CommonFriendListAdapter extends EntityAdapter {
	public CommonFriendListAdapter(Context context) {
		super(context);
	}
	
	protected int itemTypeOf(CommonFriend entity) {
		return 0;
	}

	@Override
	protected ItemRenderer<CommonFriend, Object> createHolder(int type) {
		return new CommonFriendHolder(this);
	}

	@Override
	protected int getItemType(Object entry) {
		return itemTypeOf((CommonFriend)entry);
	}
}
