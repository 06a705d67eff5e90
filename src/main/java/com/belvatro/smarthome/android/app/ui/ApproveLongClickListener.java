/*
 * Deletes the long-pressed image from ApplyApproveActivity's list of image paths and refreshes the
 * adapter so the item disappears.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 *@ClassName: ApproveLongClickListener
 *@Description: 图片数据列表的长按监听器
 */
class ApproveLongClickListener implements AdapterView.OnItemLongClickListener {
	final ApplyApproveActivity activity;

	ApproveLongClickListener(ApplyApproveActivity activity) {
		this.activity = activity;
	}

	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {

		activity.imagePaths.remove(position);
		activity.imageAdapter.notifyDataSetChanged();

		// Returning false leaves the long press unconsumed.
		return false;
	}
}
