/*
 * Answers message code 1001 by registering the push alias with JPush again, with the activity's
 * tagAliasCallback reporting the outcome; any other code is only logged.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;

class LoginAliasHandler extends Handler {
	final LoginActivity activity;

	LoginAliasHandler(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1001:
			Log.d(activity.logTag, "Set alias in handler.");
			// The alias is the uppercased MD5 of the uppercased chat user key, the same value
			// LoginResultHandler computes after login.
			String alias = Md5Utils.md5(AppContext.currentChatUser.toUpperCase()).toUpperCase();
			JPushInterface.setAlias(activity.getApplicationContext(), alias, activity.tagAliasCallback);
			break;
		default:
			Log.i(activity.logTag, "Unhandled msg - " + msg.what);
		}
	}
}
