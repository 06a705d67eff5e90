/*
 * Supplies a list of ActivitiesMember rows, all of view type 0, each rendered by an
 * ActivityMemberViewHolder that is given this adapter.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;

import com.belvatro.dbgenerate.greendao.ActivitiesMember;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class MemberListAdapter extends EntityAdapter{

	public MemberListAdapter(Context context) {
		super(context);
	}
	
	protected int typeOf(ActivitiesMember task){
		return 0;
	}

	@Override
	protected ItemRenderer<ActivitiesMember, Object> createHolder(int viewType) {
		return new ActivityMemberViewHolder(this);
	}

	@Override
	protected int getItemType(Object o) {
		// The cast selects the typed overload; items that are not ActivitiesMember throw
		// ClassCastException.
		return typeOf((ActivitiesMember)o);
	}

}
