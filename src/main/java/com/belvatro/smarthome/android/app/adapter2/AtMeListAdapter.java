/*
 * Adapter for AtMe entities with a single row type: every entity maps to type 0 and is drawn by a
 * new AtMeItemHolder tied to this adapter.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;

import com.belvatro.dbgenerate.greendao.AtMe;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class AtMeListAdapter extends EntityAdapter {

	public AtMeListAdapter(Context context) {
		super(context);
	}

	protected int typeOf(AtMe entity) {
		return 0;
	}

	@Override
	protected ItemRenderer<AtMe, Object> createHolder(int type) {
		return new AtMeItemHolder(this);
	}

	@Override
	protected int getItemType(Object entity) {
		// The cast throws ClassCastException if the list holds anything other than AtMe.
		return typeOf((AtMe) entity);
	}
}
