/*
 * Click handler that asks UIHandler.checkLoginState whether to go on and, only when it returns
 * true, logs a line and opens FaBuEventActivity without extras; on false nothing else happens
 * here.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.ui.FaBuEventActivity;

class PublishEventClickListener implements android.view.View.OnClickListener {

	PublishEventClickListener(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void onClick(View v) {
		// 如果用户没有登录不能进入发布活动页面
		boolean flag = UIHandler.checkLoginState(activity, activity);
		if (flag) {
			System.out.println("发布活动");
			Intent intent = new Intent(activity, FaBuEventActivity.class);
			activity.startActivity(intent);
		}
	}

};
