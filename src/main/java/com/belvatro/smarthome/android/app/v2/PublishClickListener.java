/*
 * Opens FaBuEventActivity on click, but only when UIHandler.checkLoginState returns true for the
 * activity and the clicked view's context. Otherwise this listener starts nothing.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.ui.FaBuEventActivity;

class PublishClickListener implements View.OnClickListener {

	final MyActivitiesActivity activity;

	PublishClickListener(MyActivitiesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(activity, v.getContext())) {
			System.out.println("发布活动");
			final Intent intent = new Intent(activity, FaBuEventActivity.class);
			activity.startActivity(intent);
		}
	}

}
