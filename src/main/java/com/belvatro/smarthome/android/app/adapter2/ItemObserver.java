/*
 * Applies a selection change to the focus list: a selected image goes to the front, an unselected
 * one is removed, and a null value is only logged.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.util.Log;

import java.util.Observable;

class ItemObserver extends SelectionObserver {
	final FocusListAdapter owner;

	ItemObserver(FocusListAdapter focusListAdapter) {
		super();
		owner = focusListAdapter;
	}

	@Override
	public void update(Observable observable, Object object) {
		SelectableImage tmp = (SelectableImage) object;
		if (tmp == null) {
			Log.e("Ruiwen", "empty object");
		} else {
			SelectableImage item = tmp;
			Log.e("Ruiwen", "item = " + item.selected);
			if (item.selected) {
				owner.addFirst((SelectableImage) object);
			} else {
				owner.removeItem(item);
			}
		}
	}
}
