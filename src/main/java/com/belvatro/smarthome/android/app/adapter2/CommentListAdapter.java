/*
 * Supplies the comment list, rendering every row with CommentViewHolder as view type 0, and holds
 * the reply callback and current user id that each holder reads when it binds a row.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;

import com.belvatro.generate.Account.commentList.Datum;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class CommentListAdapter extends EntityAdapter{

	/**
	 * Read by the row click listeners when clicked; while null, reply clicks do nothing.
	 */
	ReplyCallback listener;
	
	/**
	 * Handed to the reply listeners at bind time, so set it before rows are bound.
	 */
	String currentUserId;

	public CommentListAdapter(Context context) {
		super(context);
	}
	
	protected int getDatumViewType(Datum entity){
		return 0;
	}

	@Override
	protected ItemRenderer<Datum, Object> createHolder(int viewType) {
		return new CommentViewHolder(this);
	}
	
	public void setListener(ReplyCallback listener){
		this.listener = listener;
	}

	@Override
	protected int getItemType(Object o) {
		// Items must be Datum; the cast also selects the typed overload, and any other item type
		// throws ClassCastException.
		return getDatumViewType((Datum)o);
	}
	
	public void setCurrentUserId(String uid){
		this.currentUserId = uid;
	}

}
