package com.belvatro.smarthome.android.app.adapter2;

import android.view.View;

import com.belvatro.smarthome.android.app.R;

class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	
	final ImageItemHolder holder;
	
	ImageLoadListener(ImageItemHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// The placeholder is set before the tag check, so it applies even when the view was
		// reused.
		holder.imageView.setImageResource(R.drawable.default_image_small2);
		
		// Only continue when the view still shows the image it was started for.
		if(imageUri.equals(String.valueOf(view.getTag()))) {
			super.onLoadingStarted(imageUri, view);
		}
	}
}
