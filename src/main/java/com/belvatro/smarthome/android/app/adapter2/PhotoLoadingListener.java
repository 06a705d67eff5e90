/*
 * Image loading listener that puts the default list icon into the holder's photo view as soon as a
 * load starts, before the new image arrives.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.view.View;

import com.belvatro.smarthome.android.app.R;

class PhotoLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final PhotoViewHolder owner;

	PhotoLoadingListener(PhotoViewHolder photoViewHolder) {
		super();
		owner = photoViewHolder;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		owner.photoView
				.setImageResource(R.drawable.smarthome_native_view_list_icon_default);
		super.onLoadingStarted(imageUri, view);
	}
}
