package com.belvatro.smarthome.android.app.activity.fragment;

import android.util.Log;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

import com.belvatro.smarthome.android.app.common.HttpUtils;

/**
 * Result of setting the push alias after a login; a timeout (6002) tries again a minute later
 * through the fragment's loginHandler while the network is up.
 */
class AliasCallback implements TagAliasCallback {
	final LoginFragment fragment;

	AliasCallback(LoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void gotResult(int resultCode, String alias, Set<String> tags) {
		if (resultCode == 6002 && fragment.getActivity() != null
				&& HttpUtils.isNetworkAvailable(fragment.getActivity().getApplicationContext())) {
			fragment.loginHandler.sendMessageDelayed(fragment.loginHandler.obtainMessage(1001, alias), 1000 * 60);
		} else if (resultCode != 0) {
			Log.e(fragment.logTag, "Failed with errorCode = " + resultCode);
		}
	}
}
