/*
 * Click listener that opens RegisterProblemsActivity from the password recovery screen, then
 * finishes FindPwdActivity so pressing back does not return to it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class FindPwdProblemsListener implements View.OnClickListener {
	final FindPwdActivity activity;

	FindPwdProblemsListener(FindPwdActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		System.out.println("遇到了问题");
		Intent intent = new Intent();
		intent.setClass(this.activity, RegisterProblemsActivity.class);
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
