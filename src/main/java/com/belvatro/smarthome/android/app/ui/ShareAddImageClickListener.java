/*
 * Starts adding a picture to a share unless nine are already queued. At the limit it shows a
 * toast; otherwise it asks the activity for a source choice dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ShareAddImageClickListener implements View.OnClickListener {
	final FaBuShareActivity activity;

	ShareAddImageClickListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// With 8 paths queued the check fails and one more may be added; with 9 it holds and the
		// toast is shown.
		if (activity.imagePaths.size() >= 9) {
			org.holoeverywhere.widget.Toast.makeText(activity, "最多只能上传9张图片哦",
					org.holoeverywhere.widget.Toast.LENGTH_LONG).show();
		} else {
			// The two entries are album and camera, in the order showChoiceDialog receives them.
			CharSequence[] items = { "手机相册", "手机拍照" };
			activity.showChoiceDialog(items);
		}

	}
}
