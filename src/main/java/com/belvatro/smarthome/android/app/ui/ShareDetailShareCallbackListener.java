/*
 * Callback handed to the share SDK by ShareDetailShareClickListener; it keeps a reference to that
 * listener and only writes output, changing no fields.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * Every share outcome (success, cancel or error) is only logged, and nothing in the UI reacts to
 * it.
 */
class ShareDetailShareCallbackListener implements PlatformActionListener {

		
		final ShareDetailShareClickListener parent;
		ShareDetailShareCallbackListener(ShareDetailShareClickListener parent){
			this.parent=parent;
		}
		@Override
		public void onCancel(Platform platform, int action) {
			System.out.println("分享取消了。。");
		}

		@Override
		public void onComplete(Platform platform, int action,
				HashMap<String, Object> result) {
			// Writes the platform, action code and result map as one logcat entry at error level,
			// while onCancel and onError print only fixed text to stdout, onError adding the stack
			// trace.
			Log.e("setCallback-------onComplete....", "Platform arg0=="+platform+"arg1=="+action+"HashMap<String, Object> arg2"+result);
		}

		@Override		
		public void onError(Platform platform, int action, Throwable error) {
			error.printStackTrace();
			System.out.println("share  error");
		}
	}
