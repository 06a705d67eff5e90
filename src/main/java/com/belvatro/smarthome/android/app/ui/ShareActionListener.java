/*
 * Receives ShareSDK's platform callbacks for the event share and only logs them; nothing in the
 * activity changes on error, cancel or completion.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

//分享监听
class ShareActionListener implements PlatformActionListener {
	final EventShareListener listener;

	ShareActionListener(EventShareListener listener) {
		this.listener = listener;
	}

	public void onError(Platform platform, int action, Throwable throwable) {
		throwable.printStackTrace();
		System.out.println("share  error");
	}

	@Override
	public void onCancel(Platform platform, int action) {
		System.out.println("分享取消了。。");
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		// The platform, the action code and the result map are logged at error level.
		Log.e("setCallback-------onComplete....", "Platform arg0==" + platform
				+ "arg1==" + action + "HashMap<String, Object> arg2" + result);
	}
}
