/*
 * Click handler for the event form's add-picture button. At nine or more pictures it shows a short
 * toast about the limit; otherwise it asks the activity for the two-option picture-source dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import org.holoeverywhere.widget.Toast;

class PickImageClickListener implements View.OnClickListener {
	final FaBuEventActivity activity;

	PickImageClickListener(FaBuEventActivity faBuEventActivity) {
		this.activity = faBuEventActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.pictureUrls.size() >= 9) {
			Toast.makeText(activity, "最多只能上传9张图片哦", Toast.LENGTH_SHORT)
					.show();
		} else {
			CharSequence[] items = { "手机相册", "手机拍照" };
			activity.showOptionsDialog(items);
		}
	}

}
