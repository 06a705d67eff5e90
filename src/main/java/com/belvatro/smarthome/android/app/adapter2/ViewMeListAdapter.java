/*
 * Adapter for ViewMe entities with a single row type: each entity maps to type 0 and is drawn by a
 * ViewMeViewHolder tied to this adapter.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;

import com.belvatro.dbgenerate.greendao.ViewMe;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class ViewMeListAdapter extends EntityAdapter {

	public ViewMeListAdapter(Context context) {
		super(context);
	}

	protected int typeOf(ViewMe entity) {
		return 0;
	}

	@Override
	protected ItemRenderer<ViewMe, Object> createHolder(int type) {
		return new ViewMeViewHolder(this);
	}

	@Override
	protected int getItemType(Object entity) {
		// The cast throws ClassCastException if the list holds anything other than ViewMe.
		return typeOf((ViewMe) entity);
	}
}
