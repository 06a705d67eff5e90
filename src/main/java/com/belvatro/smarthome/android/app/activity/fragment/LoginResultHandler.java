package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.activity.MainActivity;

import org.holoeverywhere.widget.Toast;

/**
 * Result of LoginThread: 1 logged in (the push alias is set, and the home screen opens when the
 * host asked for it), 0 refused with the server's message, -1 a failed request.
 */
class LoginResultHandler extends Handler {
	final LoginFragment fragment;
	LoginResultHandler(LoginFragment fragment, String account, String password) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (fragment.progressDialog != null) {
			fragment.progressDialog.dismiss();
		}
		if (msg.what == 1) {
			fragment.loginHandler.sendEmptyMessage(1001);
			Toast.makeText(fragment.getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
			if (fragment.forceGotoMain) {
				fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
			}
		} else if (msg.what == 0) {
			Toast.makeText(fragment.getActivity(), msg.obj.toString(), Toast.LENGTH_LONG).show();
		}
	}
}
