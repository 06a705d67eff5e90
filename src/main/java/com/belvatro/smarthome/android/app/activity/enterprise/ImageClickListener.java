/*
 * On click it opens ImagePagerActivity, passing every image URL and the tapped view's tag as the
 * starting index.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

class ImageClickListener implements View.OnClickListener {

	final EnterpriseProductDetails details;
	private final String[] imageUrls;

	ImageClickListener(EnterpriseProductDetails details,  String[] imageUrls) {
		this.details = details;
		this.imageUrls = imageUrls;
	}

	@Override
	public void onClick(View v) {
		// With no URLs the click does nothing.
		if (imageUrls.length > 0) {
			// The tag is parsed as text, so a null tag ("null") or a non-numeric tag throws
			// NumberFormatException.
			int position = Integer.parseInt(v.getTag()+"");
			// 启动图片浏览器
			Intent intent = new Intent(v.getContext(), ImagePagerActivity.class);
			intent.putExtra("image_urls", imageUrls);
			intent.putExtra("image_index", position);
			// Lets startActivity work even when the view's context is not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			v.getContext().startActivity(intent);
		}
	}
}
