/*
 * Background request for one page of recommended friends, ten per page, through callServer3. It
 * writes totalRec into the activity's totalPages before checking status. It then posts what 1 with
 * the raw reply for ok, what 0 with the data string otherwise, or what -1 with the ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class RecommendFriendListThread extends Thread {

	final RecommendFriendActivty activity;

	private final String userId;

	private final String token;

	private final int pageNumber;

	private final Handler resultHandler;

	RecommendFriendListThread(RecommendFriendActivty activity, String userId,
			String token, int pageNumber, Handler resultHandler) {
		this.activity = activity;
		this.userId = userId;
		this.token = token;
		this.pageNumber = pageNumber;
		this.resultHandler = resultHandler;
	}

	public void run() {
		Message msg = new Message();
		try {
			
			AppContext app = (AppContext) activity.getApplication();
			
			
			// The page size of 10 matches the ten-per-page arithmetic in
			// RecommendFriendLoadMoreListener.
			String result = app.callServer3(this.userId, this.token,
					this.pageNumber, 10);

			System.out.println("result----------------------:" + result);
			// A null result sends an empty what 0 message, so the refresh still ends.
			if (result == null) {
				resultHandler.sendMessage(msg);
				return;
			}

			JSONObject json = new JSONObject(result);
			System.out.println("json obj"+json);
			
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));

			String status = json.getString("status");
			status = status.toLowerCase();
			String retMsg = json.getString("data");
			// Set from this background thread and read on the main thread by the load-more
			// listener. A reply without totalRec throws JSONException here, before the status
			// check.
			activity.totalPages = json.getInt("totalRec");
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = result;
				System.out.println(retMsg + "retMsg");

			} else {
				msg.what = 0;
				msg.obj = retMsg;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			// 通知handler当前操作系统返回异常
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			// On a JSON error the message keeps what 0 and a null obj.
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}
		resultHandler.sendMessage(msg);
	}
}
