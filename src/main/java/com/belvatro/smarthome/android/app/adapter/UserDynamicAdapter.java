/*
 * Adapter for a user's timeline events: every UserDyanmic item gets view type 0 and is drawn by a
 * new UserDynamicHolder tied to this adapter.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;

import com.belvatro.dbgenerate.greendao.UserDyanmic;

public class UserDynamicAdapter extends EntityAdapter {

	protected int getDynamicType(UserDyanmic eventdata) {
		return 0;
	}

	public UserDynamicAdapter(Context context) {
		super(context);
	}
	
	@Override
	protected int getItemType(Object entity) {
		// The cast assumes every item handed to this adapter is a UserDyanmic.
		return getDynamicType((UserDyanmic) entity);
	}

	@Override
	protected ItemRenderer<UserDyanmic, Object> createHolder(int itemType) {
		return new UserDynamicHolder(this);
	}

}
