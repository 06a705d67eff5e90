/*
 * Opens ImagePagerActivity on the tapped image, passing the whole URL array and the index parsed
 * from the view's tag; when the array is empty nothing happens.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

class AnonymousShareImageClickListener implements View.OnClickListener {// 分享详情点击查看大图片
	final AnonymousShareDetailTask detailTask;
	private final String [] imageUrls;
	AnonymousShareImageClickListener(AnonymousShareDetailTask task,String [] imageUrl) {
		this.detailTask = task;
		this.imageUrls=imageUrl;
	}
	
	@Override
	public void onClick(View v) {
		if(imageUrls.length > 0) {
			
			// The tag is the flat grid index set in AnonymousShareDetailTask.
			int i =Integer.parseInt(v.getTag()+"");
			Intent intent = new Intent(v.getContext(), ImagePagerActivity.class);
			intent.putExtra("image_urls", imageUrls);
			intent.putExtra("image_index", i);
			// NEW_TASK lets startActivity work even when the view's context is not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    v.getContext().startActivity(intent);
		}
	    
	}

}
