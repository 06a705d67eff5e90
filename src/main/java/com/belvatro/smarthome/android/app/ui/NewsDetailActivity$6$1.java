package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.common.OnWebViewImageListener;

class NewsDetailActivity$6$1 implements OnWebViewImageListener {
	final ImageClickListener2 activity;

 	NewsDetailActivity$6$1(ImageClickListener2 activity) {
 		this.activity = activity;
 	}
 	
	@Override
	public void onImageClick(String url) {
		System.out.println("OnWebViewImageListener---");
	}
}
