/*
 * ShareSDK PlatformActionListener that keeps the ShareClickListener passed to it. A cancel prints
 * a console line. A completion logs the platform, the action code and the result map through
 * Log.e. An error prints the Throwable's stack trace, then a console line.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * Only logs share outcomes. No callback touches the activity or its views.
 */
class NewsDetailShareCallbackListener implements PlatformActionListener {
	final ShareClickListener shareClickListener;

	NewsDetailShareCallbackListener(ShareClickListener shareClickListener) {
		this.shareClickListener = shareClickListener;
	}

	@Override
	public void onCancel(Platform platform, int action) {
		System.out.println("分享取消了。。");

	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		Log.e("setCallback-------onComplete....",
				"Platform arg0==" + platform + "arg1==" + action
						+ "HashMap<String, Object> arg2" + result);
	}

	@Override
	public void onError(Platform platform, int action, Throwable error) {
		error.printStackTrace();
		System.out.println("share  error");

	}
}
