/*
 * Renders message rows of view type 0, the type ListItemAdapter gives to messages not sent by the
 * current user, by inflating list_in_item and binding its child views.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.smarthome.android.app.R;

public class PlainItemViewHolder extends ItemViewHolder {
	final ListItemAdapter adapter;

	public PlainItemViewHolder(ListItemAdapter adapter) {
		super(adapter);
		this.adapter = adapter;
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View view = inflater.inflate(R.layout.list_in_item, null);
		bindViews(view);
		return view;
	}

}
