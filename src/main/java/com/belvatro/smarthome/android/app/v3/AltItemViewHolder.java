/*
 * Renders message rows of view type 1. It inflates the list_out_item layout and binds its child
 * views through the base holder, whose bindView then fills them for each item.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.smarthome.android.app.R;

public class AltItemViewHolder extends ItemViewHolder {
	final ListItemAdapter adapter;

	public AltItemViewHolder(ListItemAdapter adapter) {
		super(adapter);
		this.adapter = adapter;
	}

	@Override
	public int getViewType() {
		// Must equal the type that ListItemAdapter.getItemType returns for messages whose sender
		// is the current user.
		return 1;
	}

	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View view = inflater.inflate(R.layout.list_out_item, null);
		bindViews(view);
		return view;
	}

}
