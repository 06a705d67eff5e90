package com.belvatro.smarthome.android.app.api2;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * Shares a text to Sina Weibo through ShareSDK: the first item of UIHandler's share dialog.
 */
public class ShareHelper {

	public static void shareToWeibo(Activity activity, String title, String content) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("title", title);
		params.put("text", content);
		for (Platform platform : ShareSDK.getPlatformList(activity)) {
			if ("SinaWeibo".equals(platform.getName())) {
				platform.share(new Platform.ShareParams(params));
			}
		}
	}
}
