/*
 * Long-pressing a grid image removes its path from both cachedNames and selectedNames. It then
 * rebuilds imagePaths from mergeNames() and installs a fresh ImagePathAdapter over another
 * mergeNames() result.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.adapter.ImagePathAdapter;

class PicLongClickListener implements AdapterView.OnItemLongClickListener {

	final ApplyApprove_Re_Activity activity;

	PicLongClickListener(ApplyApprove_Re_Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long arg3) {
		final String path = activity.imagePaths.get(position);
		activity.cachedNames.remove(path);
		activity.selectedNames.remove(path);
		activity.imagePaths = activity.mergeNames();
		activity.imageAdapter = new ImagePathAdapter(activity,
				activity.mergeNames());
		activity.imageGrid.setAdapter(activity.imageAdapter);
		activity.imageAdapter.notifyDataSetChanged();
		// Returning false reports the long press as not consumed.
		return false;
	}
}
