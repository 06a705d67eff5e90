/*
 * On a message whose what is 1, shows a short toast asking the user to log in and opens the login
 * screen through UIHandler; other values are ignored.
 */
package com.belvatro.smarthome.android.app.app;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.common.UIHandler;

class LoginPromptHandler extends Handler {
	final AppContext appContext;

	LoginPromptHandler(AppContext appContext) {
		this.appContext = appContext;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			UIHandler.showToastShort(appContext, "请先登录");
			UIHandler.gotoLoginMain(appContext);
		}
	}
}
