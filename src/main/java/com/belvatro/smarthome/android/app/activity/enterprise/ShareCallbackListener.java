/*
 * Receives ShareSDK share outcomes and only logs them. Completion goes to Log.e with the platform,
 * action and result map; errors print a stack trace and a console line; cancellation prints a
 * console message. No callback changes the activity's state.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareCallbackListener implements PlatformActionListener {
	final EnterpriseProductDetails details;

	ShareCallbackListener(EnterpriseProductDetails details) {
		this.details = details;
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		Log.e("setCallback-------onComplete....", "Platform arg0==" + platform + "arg1==" + action + "HashMap<String, Object> arg2" + result);
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		throwable.printStackTrace();
		System.out.println("share  error");
	}

	@Override
	public void onCancel(Platform platform, int action) {
		System.out.println("分享取消了。。");
	}
}
