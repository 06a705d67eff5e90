/*
 * Turns a login result message into UI and session state, keyed on the codes LoginThread sets.
 * Code 1 opens MainActivity, stores the user in AppContext, registers the push alias and toasts
 * the server message. Code 0 toasts the message for longer, and code -1 does nothing more. The
 * handler keeps the user name and password given at construction so the session can be saved once
 * login succeeds.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;

import org.holoeverywhere.widget.Toast;

class LoginResultHandler extends Handler {
	final LoginActivity activity;
	private final String userName;
	private final String password;

	LoginResultHandler(LoginActivity loginactivity, String userName, String password) {
		super();
		activity = loginactivity;
		this.userName = userName;
		this.password = password;
	}

	@Override
	public void handleMessage(Message msg) {
		Intent intent;
		// The progress dialog is dismissed first, for every result code.
		activity.progressDialog.dismiss();
		if (msg.what == 1) {
			intent = new Intent();
			intent.setClass(activity, MainActivity.class);
			// The extra is set to true only when the activity's own forceGotoMain flag is false.
			if (!activity.forceGotoMain) {
				intent.putExtra("forceGotoMain", true);
			}
			activity.startActivity(intent);
			activity.finish();

			AppContext appContext = (AppContext) activity.getApplication();
			appContext.setChatConnected(true);
			appContext.setUserName(userName);
			// The password is stored as its MD5 hash, the same form LoginThread sends to
			// loginServer.
			appContext.setUserPwd(Md5Utils.md5(password));
			appContext.setUid(activity.pendingAccount);
			System.out.println(activity.baiduUserId + "userID");
			System.out.println(activity.baiduChannelId + "chanelID");
			String alias = Md5Utils.md5(AppContext.currentChatUser.toUpperCase()).toUpperCase();
			System.out.println(alias + "============ukey");
			JPushInterface.setAlias(activity.getApplicationContext(), alias, activity.tagAliasCallback);

			// For codes 1 and 0 msg.obj holds the server's msg text, or an exception string after
			// a JSON error.
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
		} else if (msg.what == -1) {
		}
	}

}
