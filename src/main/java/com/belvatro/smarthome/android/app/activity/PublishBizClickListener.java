/*
 * Click handler that opens FaBuBizActivity only when UIHandler.checkLoginState returns true,
 * passing a boolean extra taken from the clicked view's tag.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.ui.FaBuBizActivity;

class PublishBizClickListener implements android.view.View.OnClickListener {

	PublishBizClickListener(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void onClick(View v) {
		// 如果用户没有登录不能进入发布商情页面
		boolean flag = UIHandler.checkLoginState(activity, activity);
		if (flag) {
			System.out.println("发布商情");
			Intent intent = new Intent(activity, FaBuBizActivity.class);

			// The tag is turned into text, so a null tag becomes "null" and gives false; only a
			// tag reading "requirement" in any letter case gives true.
			boolean isRequire = "requirement".equalsIgnoreCase(v.getTag() + "");
			Log.d("Kelan", "requirement ==== " + v.getTag());
			intent.putExtra("biztypereq", isRequire);

			activity.startActivity(intent);
		}
	}
};
