/*
 * Click handler that logs a line to standard output and opens BizsSearchActivity from the
 * MainActivity it was built with, passing no extras and making no login check.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.BizsSearchActivity;

class BizSearchClickListener implements android.view.View.OnClickListener {

	BizSearchClickListener(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void onClick(View v) {
		System.out.println("搜索biz");
		Intent intent = new Intent(activity, BizsSearchActivity.class);
		activity.startActivity(intent);
	}

};
