/*
 * Share callback that only reports the outcome: completion is logged with its platform, action and
 * result map, errors print their stack trace, and a cancel prints a line. Nothing goes back to the
 * activity.
 */
package com.belvatro.smarthome.android.app.v2;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareCallbackListener implements PlatformActionListener {

	final SummaryShareClickListener shareClick;

	ShareCallbackListener(SummaryShareClickListener shareClick) {
		this.shareClick = shareClick;
	}

	@Override
	public void onComplete(Platform plat, int action, HashMap<String, Object> res) {

		Log.e("setCallback-------onComplete....", "Platform arg0==" + plat + "arg1==" + action + "HashMap<String, Object> arg2" + res);
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		t.printStackTrace();
		System.out.println("share  error");
	}

	@Override
	public void onCancel(Platform platform, int action) {
		System.out.println("分享取消了。。");
	}

}
