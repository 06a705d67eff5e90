/*
 * Forwards each tap on a grid cell to ItemGridAdapter.handleItemClick, which removes the item and
 * starts the server delete.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.view.View.OnClickListener;

class ItemGridClickListener implements OnClickListener {
	final ItemGridAdapter owner;

	ItemGridClickListener(ItemGridAdapter itemGridAdapter) {
		owner = itemGridAdapter;
	}

	@Override
	public void onClick(View v) {
		System.out.println("上面的按钮点击了");
		owner.handleItemClick(v);
	}
}
