/*
 * LoginFragment's handler that turns message 1001 into a JPush setAlias call, with the outcome
 * reported to fragment.aliasCallback. Other messages, and any message while the fragment is
 * detached, are ignored.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;

/**
 * Message 1001 sets the push alias of the logged-in chat user (md5 of the upper-cased UKey).
 */
class AliasHandler extends Handler {
	final LoginFragment fragment;

	AliasHandler(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1001 && fragment.getActivity() != null) {
			// The message's obj is not read; the alias is recomputed from the current chat user on
			// each message.
			String alias = Md5Utils.md5(AppContext.currentChatUser.toUpperCase()).toUpperCase();
			JPushInterface.setAlias(fragment.getActivity().getApplicationContext(), alias, fragment.aliasCallback);
		}
	}
}
