/*
 * Launches ImagePagerActivity showing the image URLs, opened at the position held in the clicked
 * view's tag; an empty array ignores clicks.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

/**
	 * 大图查看监听器
	 */
	class ShareImageClickListener implements View.OnClickListener
	{
		final ShareListAdapter owner;
		private final String[] imageUrls;
		
		ShareImageClickListener(ShareListAdapter owner, String[] imageUrls)
		{
			this.owner = owner;
			this.imageUrls = imageUrls;
		}
		
		@Override
		public void onClick(View v)
		{
			if (imageUrls.length > 0)
			{
				// The tag must parse as an int: tag "0" opens imageUrls[0].
				int position = Integer.parseInt(v.getTag() + "");
				Intent i = new Intent(v.getContext(), ImagePagerActivity.class);
				i.putExtra("image_urls", imageUrls);
				i.putExtra("image_index", position);
				// Needed because the view's context may not be an Activity.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				v.getContext().startActivity(i);
			}
		}
	}
