package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.List;

/**
 * Fetches one page of friends off the main thread and always posts exactly one message to
 * resultHandler.
 */
class FriendListThread extends Thread {
	private final int page;
	private final String userId;
	private final String sessionKey;
	private final String sessionToken;
	private final Handler resultHandler;
	final MyFriendSearchActivity activity;

	FriendListThread(MyFriendSearchActivity myfriendsearchactivity, int i,
			String s, String s1, String s2, Handler handler) {
		this.activity = myfriendsearchactivity;
		page = i;
		userId = s;
		sessionKey = s1;
		sessionToken = s2;
		resultHandler = handler;
	}

	@Override
	public void run() {
		Message message;
		message = new Message();
		try {
			List fridendList = ((AppContext) activity.getApplication())
					.callServer(page, userId, sessionKey, sessionToken);

			System.out.println("fridendList.size();;;;;;;;;;;"
					+ fridendList.size());
			message.obj = fridendList;
			message.what = 1;
		} catch (ApiException apiexception) {
			apiexception.printStackTrace();
			// An API failure arrives as what -1, with the exception as obj.
			message.what = -1;
			message.obj = apiexception;
		} catch (Exception e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}
		resultHandler.sendMessage(message);
	}
}
