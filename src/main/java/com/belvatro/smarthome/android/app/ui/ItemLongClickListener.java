/*
 * Removes the long-pressed image from the publish activity's imagePaths and refreshes
 * imageAdapter; position indexes imagePaths directly, so the adapter must list paths in that
 * order.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final ApplyApprove_FaBuActivity activity;

	ItemLongClickListener(ApplyApprove_FaBuActivity applyApprove_FaBuActivity) {
		this.activity = applyApprove_FaBuActivity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		activity.imagePaths.remove(position);
		activity.imageAdapter.notifyDataSetChanged();
		return false;
	}
}
