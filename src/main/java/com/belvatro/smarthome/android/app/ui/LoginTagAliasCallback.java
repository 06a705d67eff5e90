/*
 * Receives JPush's result for an alias registration and, on code 6002 with the network up,
 * schedules one retry through the activity's handler after 60 seconds.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.belvatro.smarthome.android.app.common.HttpUtils;

import java.util.Set;

	class LoginTagAliasCallback implements TagAliasCallback {

		final LoginActivity activity;

		LoginTagAliasCallback(LoginActivity loginactivity) {
			activity = loginactivity;
		}

		@Override
		public void gotResult(int resultCode, String alias, Set<String> tags) {

			switch (resultCode) {
			case 0:
				Log.i("dcf", "Set tag and alias success");
				break;
			case 6002:
				Log.i("dcf", "Failed to set alias and tags due to timeout. Try again after 60s.");
				if (HttpUtils.isNetworkAvailable(activity.getApplicationContext())) {
					// Posts message 1001 with the alias after 60 000 ms; when the network is down,
					// no retry is scheduled.
					activity.handler.sendMessageDelayed(activity.handler.obtainMessage(1001, alias), 1000 * 60);
					break;
				} else {
					Log.i("dcf", "No network");
				}
				break;
				default:
					Log.e("dcf", "Failed with errorCode = " + resultCode);
			}
    }
}
