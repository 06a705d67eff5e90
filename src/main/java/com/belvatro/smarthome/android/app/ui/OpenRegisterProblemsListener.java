/*
 * Opens the registration problems screen from the register screen and finishes the register
 * screen, so back does not return to it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class OpenRegisterProblemsListener implements View.OnClickListener {
final	RegisterActivity activity;

	OpenRegisterProblemsListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 打开注册问题页面
		Intent intent = new Intent();
		intent.setClass(activity, RegisterProblemsActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
