/*
 * A long press on a grid item removes the image path at that position, then refreshes the grid and
 * the submit visibility.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;
import android.widget.AdapterView;

class RemoveImageLongClickListener implements AdapterView.OnItemLongClickListener {

	final AddActivitiesSummaryActivity activity;

	RemoveImageLongClickListener(AddActivitiesSummaryActivity context) {
		activity = context;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {

		activity.imagePaths.remove(position);
		activity.gridAdapter.notifyDataSetChanged();
		activity.updateSubmitVisibility();
		// Returning false reports the long press as not consumed.
		return false;
	}
	
}
