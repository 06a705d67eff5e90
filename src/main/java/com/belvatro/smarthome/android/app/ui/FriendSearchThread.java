/*
 * Runs one friend search page on a background thread through AppContext.callServer and reports the
 * outcome to a Handler as a single Message.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.List;

/**
 * Searches one page of users matching keyword (SearchFriends) off the main thread and always posts
 * exactly one message to resultHandler.
 */
class FriendSearchThread extends Thread {
	private final int page;
	private final String keyword;
	private final String userId;
	private final String userName;
	private final Handler resultHandler;
	final MyFriendSearchActivity activity;

	FriendSearchThread(MyFriendSearchActivity activity, int page,
			String keyword, String userId, String userName, Handler resultHandler) {
		this.activity = activity;
		this.page = page;
		this.keyword = keyword;
		this.userId = userId;
		this.userName = userName;
		this.resultHandler = resultHandler;
	}

	@Override
	public void run() {
		Message message;
		// The message starts with what 0 and a null obj. Both stay that way if an exception other
		// than ApiException is thrown, for example when a null list from callServer fails at
		// size(), so the receiver gets code 0 with nothing to show.
		message = new Message();
		try {
			List fridendList = ((AppContext) activity.getApplication())
					.callServer(page, keyword, userId, userName);

			System.out.println("fridendList.size();;;;;;;;;;;"
					+ fridendList.size());
			message.obj = fridendList;
			// Code 1 carries the result list; code -1 carries the ApiException itself as obj.
			message.what = 1;
		} catch (ApiException apiexception) {
			apiexception.printStackTrace();
			message.what = -1;
			message.obj = apiexception;
		} catch (Exception e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}
		// Sending after the try block means a message goes out on success and on both exception
		// paths, and the Handler processes it on its own looper thread.
		resultHandler.sendMessage(message);
	}
}
