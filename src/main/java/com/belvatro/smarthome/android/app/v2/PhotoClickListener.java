/*
 * Opens ImagePagerActivity on a list of image URLs, at the position read from the clicked view's
 * tag. An empty list does nothing.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

final class PhotoClickListener implements View.OnClickListener
{
	final PersonalHomePageActivity activity;
	private final String[] imageUrls;
	
	PhotoClickListener(PersonalHomePageActivity activity, String[] imageUrls)
	{
		this.activity = activity;
		this.imageUrls = imageUrls;
	}
	
	@Override
	public void onClick(View v) {
		if (imageUrls.length > 0)
		{
			final String tag = "" + v.getTag();
			// The tag must hold a decimal number: a tag of 2 opens the third image, while a
			// missing tag becomes "null" and parseInt throws NumberFormatException.
			final int idx = Integer.parseInt(tag);
			final Intent intent = new Intent(v.getContext(), ImagePagerActivity.class);
			// 设置其中的key-value数组及初始下标
			intent.putExtra("image_urls", imageUrls);
			intent.putExtra("image_index", idx);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// 启动intent
			v.getContext().startActivity(intent);
		}
	}
}
