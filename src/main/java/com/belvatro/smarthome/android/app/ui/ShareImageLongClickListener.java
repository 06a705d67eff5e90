/*
 * Removes the long-pressed image from imagePaths and refreshes the adapter so the grid redraws
 * without it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class ShareImageLongClickListener implements AdapterView.OnItemLongClickListener {
	final FaBuShareActivity activity;

	ShareImageLongClickListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {

			
			// The position is used directly as the list index, so the adapter's item order must
			// match imagePaths.
			activity.imagePaths.remove(position);
			activity.imageAdapter.notifyDataSetChanged();
			
		// Returning false leaves the long press unconsumed.
		return false;
	}
}
