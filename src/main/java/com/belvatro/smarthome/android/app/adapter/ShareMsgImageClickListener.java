/*
 * Opens the image pager when a grid thumbnail is clicked, starting at the clicked picture.
 * ShareMsgHolder creates one listener per cell, passes in the post's full URL list and stores each
 * cell's position in the view tag.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

class ShareMsgImageClickListener implements View.OnClickListener {

	final ShareMsgHolder holder;
	private final String[] imageUrls;

	ShareMsgImageClickListener(ShareMsgHolder holder, String[] imageUrls) {
		this.holder = holder;
		this.imageUrls = imageUrls;
	}

	/**
	 * 打开图片浏览页，定位到点击的图片
	 */
	@Override
	public void onClick(View view) {
		if (imageUrls.length > 0) {
			int position = Integer.parseInt(view.getTag() + "");

			Intent intent = new Intent(view.getContext(),
					ImagePagerActivity.class);
			intent.putExtra("image_urls", imageUrls);
			intent.putExtra("image_index", position);
			// Lets the start succeed even when the view's context is not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			view.getContext().startActivity(intent);
		}

	}
}
