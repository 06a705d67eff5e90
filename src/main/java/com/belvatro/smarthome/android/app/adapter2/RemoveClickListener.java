/*
 * Removes the image stored in the clicked view's tag from the focus list and clears its selected
 * flag. A view with no tag does nothing.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.view.View;

class RemoveClickListener implements View.OnClickListener {
	final FocusListAdapter owner;

	RemoveClickListener(FocusListAdapter focusListAdapter) {
		owner = focusListAdapter;
	}

	@Override
	public void onClick(View view) {
		SelectableImage item = (SelectableImage) view.getTag();
		if (item != null) {
			item.selected = false;
			owner.removeItem(item);
		}
	}
}
