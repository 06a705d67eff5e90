/*
 * Opens ImagePagerActivity on a tapped share image, passing every URL of the share and the tapped
 * image's position.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

class ShareDetailImageClickListener implements View.OnClickListener {
	final ShareDetailTask task;

	private final String[] imageUrls;

	ShareDetailImageClickListener(final ShareDetailTask task, final String[] urls) {
		super();
		this.task=task;
		imageUrls = urls;

	}

	@Override
	public void onClick(View v) {
		if (imageUrls.length <= 0)
			return;
		// The view's tag must hold its index; a null or non-numeric tag makes parseInt throw
		// NumberFormatException.
		int pos = Integer.parseInt(v.getTag() + "");

		Intent intent = new Intent(v.getContext(), ImagePagerActivity.class);
		intent.putExtra("image_urls", imageUrls);
		intent.putExtra("image_index", pos);
		 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		v.getContext().startActivity(intent);
	}
}
