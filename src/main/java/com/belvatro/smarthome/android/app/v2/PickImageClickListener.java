/*
 * Guards adding a picture to the summary. At nine or more images it shows a limit toast; otherwise
 * it offers gallery or camera through the activity's options dialog.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import org.holoeverywhere.widget.Toast;

class PickImageClickListener implements View.OnClickListener {

	final AddActivitiesSummaryActivity activity;

	PickImageClickListener(AddActivitiesSummaryActivity context) {
		activity = context;
	}

	@Override
	public void onClick(View v) {
		if (activity.imagePaths.size() >= 9) {
			Toast.makeText(activity, "最多只能上传9张图片哦", Toast.LENGTH_LONG)
					.show();
		} else {
			CharSequence[] items = { "手机相册", "手机拍照" };
			activity.showOptionsDialog(items);
		}
	}
}
