package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.ui.UrlWebViewActivity;

/**
 * A shared link on PersonalHomePageActivity: opens its address in the app's web view.
 */
class ProfileClickListener implements View.OnClickListener {
	final PersonalHomePageActivity activity;
	private final String url;

	ProfileClickListener(PersonalHomePageActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, UrlWebViewActivity.class);
		intent.putExtra("url", url);
		activity.startActivity(intent);
	}
}
