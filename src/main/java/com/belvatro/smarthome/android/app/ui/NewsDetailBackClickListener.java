/*
 * Back button of the news detail screen. It finishes the activity, and opens MainActivity first
 * when returnTo is set.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.MainActivity;

/**
 * 
 * 返回监听器
 *
 */
class NewsDetailBackClickListener implements View.OnClickListener {

	final NewsDetailActivity activity;

	NewsDetailBackClickListener(NewsDetailActivity newsDetailActivity) {
		this.activity = newsDetailActivity;
	}

	@Override
	public void onClick(View view) {
		//返回
		if(activity.returnTo !=null){
			// Any non-null returnTo, even an empty string, takes this branch.
			Intent i = new Intent(activity,MainActivity.class);
			activity.startActivity(i);
			activity.returnTo="";
			activity.finish();
		}else{
			activity.finish();
		}
		
	}
}
