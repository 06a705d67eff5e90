/*
 * Click handler that logs a line to standard output and opens GlobalSearchActivity from its
 * MainActivity, with no extras and no login check.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.GlobalSearchActivity;

class NewsSearchClickListener implements android.view.View.OnClickListener {

	NewsSearchClickListener(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void onClick(View v) {
		System.out.println("搜索新闻");
		Intent intent = new Intent(activity, GlobalSearchActivity.class);
		activity.startActivity(intent);
	}

};
