/*
 * Supplies the nested reply list of a comment row, rendering every Datum_ with ReplyViewHolder as
 * view type 0.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;

import com.belvatro.generate.Account.commentList.Datum_;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class ReplyListAdapter extends EntityAdapter{
	
	ReplyItemClickListener itemListener = null;
	public ReplyListAdapter(Context context) {
		super(context);
	}
	
	protected int getDatumViewType(Datum_ entity){
		return 0;
	}

	@Override
	protected ItemRenderer<Datum_, Object> createHolder(int viewType) {
		return new ReplyViewHolder(this);
	}

	@Override
	protected int getItemType(Object o) {
		// Items must be Datum_; the cast also picks the typed overload instead of calling this
		// method again.
		return getDatumViewType((Datum_)o);
	}

}
