/*
 * On a long press, starts dragging the pressed cell in the adapter's grid and returns startDrag's
 * result as the consumed flag.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.view.View.OnLongClickListener;

class ItemLongClickListener implements OnLongClickListener {
	final ItemGridAdapter owner;

	ItemLongClickListener(ItemGridAdapter itemGridAdapter) {
		owner = itemGridAdapter;
	}

	@Override
	public boolean onLongClick(View v) {
		return owner.gridView.startDrag(v);

	}
}
