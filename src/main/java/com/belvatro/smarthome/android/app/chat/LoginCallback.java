/*
 * Receives the result of a chat login. On success it marks ChatService as logged in, records the
 * user's uid as the current user, and saves the username and password to preferences, using the
 * service as the context; on error it only logs the username, nickname and uid.
 */
package com.belvatro.smarthome.android.app.chat;

import android.util.Log;

import com.easemob.EMCallBack;

class LoginCallback implements EMCallBack {
	final ChatService service;

	private final ChatUserData user;
	private final String username;
	private final String password;
	private final String nickname;

	LoginCallback(ChatService service, ChatUserData user, String username, String password, String nickname) {
		this.service = service;
		this.user = user;
		this.username = username;
		this.password = password;
		this.nickname = nickname;
	}

	@Override
	public void onError(int code, String msg) {
		Log.e("ChatDebug", "登录失败..." + username + " nickname = " + nickname + " uid = " + user.uid);
	}

	@Override
	public void onProgress(int progress, String msg) {
	}

	@Override
	public void onSuccess() {
		ChatService.loggedIn = true;
		ChatService.currentUser = user.uid;
		ChatSessionManager.saveUsername(username, this.service);
		ChatSessionManager.savePassword(password, this.service);
	}
}
