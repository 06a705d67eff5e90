/*
 * Handles clicks on the three rows of a TipPopupWindow: it dismisses the popup first, then passes
 * the row's matching TipItem and index to the popup's listener.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.View;

import com.belvatro.smarthome.android.app.R;

class TipItemClickListener implements View.OnClickListener {
	final TipPopupWindow popup;

	TipItemClickListener(TipPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View view) {
		popup.dismiss();

		switch (view.getId()) {
		case R.id.tip_item_first:
			// Requires a listener to be set; a row past the items added does nothing.
			popup.listener.onItemClick(popup.items.get(0), view, 0);
			break;

		case R.id.tip_item_second:
			// The size check keeps get(1) in range when only one item was added.
			if (popup.items.size() > 1) {
				popup.listener.onItemClick(popup.items.get(1), view, 1);
			}
			break;

		case R.id.tip_item_third:
			if (popup.items.size() > 2) {
				popup.listener.onItemClick(popup.items.get(2), view, 2);
			}
			break;

		default:
			break;
		}
	}
}
