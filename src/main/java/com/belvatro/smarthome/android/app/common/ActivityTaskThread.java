package com.belvatro.smarthome.android.app.common;

import android.app.Activity;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerApi;

/**
 * Records on the server that the user opened a list (channel such as "MyBiz", "focus",
 * "MyEvent"), so its new-item count starts again from now.
 */
class ActivityTaskThread extends Thread {
	private final Activity activity;
	private final String uid;
	private final String pwd;
	private final String channel;

	ActivityTaskThread(Activity activity, String uid, String pwd, String channel) {
		this.activity = activity;
		this.uid = uid;
		this.pwd = pwd;
		this.channel = channel;
	}

	@Override
	public void run() {
		try {
			ServerApi.recordAccessTime((AppContext) activity.getApplication(), uid, pwd, channel);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
