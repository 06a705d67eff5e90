/*
 * Opens ImagePagerActivity on the avatar's image list, starting at index 0. FLAG_ACTIVITY_NEW_TASK
 * lets startActivity run from the view's context even when that context is not an Activity.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

final class ImageClickListener implements View.OnClickListener
{
	
	final ProfileLoadHandler handler;
	private final String[] imageUrls;

	ImageClickListener(ProfileLoadHandler handler, String[] imageUrls)
	{
		this.handler = handler;
		this.imageUrls = imageUrls;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(v.getContext(), ImagePagerActivity.class);
		intent.putExtra("image_urls", imageUrls);
		intent.putExtra("image_index", 0);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		v.getContext().startActivity(intent); 
	}
}
