/*
 * Long-pressing a picture in the event form's grid removes that entry from pictureUrls and
 * refreshes the adapter.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class ImageRemoveLongClickListener implements AdapterView.OnItemLongClickListener {
	final FaBuEventActivity activity;

	ImageRemoveLongClickListener(FaBuEventActivity faBuEventActivity) {
		this.activity = faBuEventActivity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		activity.pictureUrls.remove(position);
		activity.imageAdapter.notifyDataSetChanged();
		// Returning false leaves the long press unconsumed, so a regular item click can still
		// follow it.
		return false;
	}

}
