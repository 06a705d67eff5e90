/*
 * Supplies EntityAdapter with the hooks it overrides for MyComments rows: getItemType goes through
 * viewTypeOf, and createHolder returns a renderer bound to this adapter.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;

import com.belvatro.dbgenerate.greendao.MyComments;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

/**
 * Single-type adapter over MyComments. Every row uses MyCommentViewHolder, so viewTypeOf always
 * returns 0.
 */
public class MyCommentListAdapter extends EntityAdapter<MyComments, Object>
{

	public MyCommentListAdapter(Context c) {
		super(c);
	}

	protected int viewTypeOf(MyComments entity) 
	{
		return 0;
	}

	@Override
	protected ItemRenderer<MyComments, Object> createHolder(int type) {
		// The type argument is ignored, so any type value yields the same renderer.
		return new MyCommentViewHolder(this);
	}

	@Override
	protected int getItemType(MyComments entity) {
		return viewTypeOf(entity);
	}

}
