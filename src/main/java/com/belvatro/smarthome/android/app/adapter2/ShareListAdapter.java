/*
 * Adapter for share entities with a single row type: each entity maps to type 0 and is drawn by a
 * ShareViewHolder tied to this adapter.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;

import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class ShareListAdapter extends EntityAdapter {

	public ShareListAdapter(Context context) {
		super(context);
	}

	protected int typeOf(MyShare entity) {
		return 0;
	}

	@Override
	protected ItemRenderer<MyShare, Object> createHolder(int type) {
		return new ShareViewHolder(this);
	}

	@Override
	protected int getItemType(Object entity) {
		// The cast throws ClassCastException if the list holds anything other than MyShare.
		return typeOf((MyShare) entity);
	}
}
