/*
 * Opens FaBuBizActivity from the publish button, but only when UIHandler.checkLoginState returns
 * true. Otherwise the click does nothing here.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class BusinessPublishListener implements View.OnClickListener {
	final MyBusinessActivity activity;
	BusinessPublishListener(MyBusinessActivity ctx){
		activity = ctx;
	}
	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(activity, v.getContext())) {
			System.out.println("发布商情");
			Intent intent=new Intent(activity,FaBuBizActivity.class);
			activity.startActivity(intent);
		}
	}
}
