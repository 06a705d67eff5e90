/*
 * Sends a share report off the UI thread by calling callServer5 on the AppContext reached through
 * the anchor view's application context. The outcome goes to the callback Handler as a Message:
 * what 1 with the server's msg when status equals "ok" ignoring case, 0 with msg for any other
 * status, and -1 with the exception on ApiException or JSONException.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ShareReportThread extends Thread {
	final ShareListAdapter owner;
	private final View anchorView;
	private final String channel;
	private final String mobileNo;
	private final String reason;
	private final String shareId;
	private final String userId;
	private final String userKey;
	private final Handler callback;

	ShareReportThread(ShareListAdapter outerInstance, View anchorView,
			String channel, String mobileNo, String reason, String shareId,
			String userId, String userKey, Handler callback) {
		this.owner = outerInstance;
		this.anchorView = anchorView;
		this.channel = channel;
		this.mobileNo = mobileNo;
		this.reason = reason;
		this.shareId = shareId;
		this.userId = userId;
		this.userKey = userKey;
		this.callback = callback;
	}

	@Override
	public void run() {
		// Created before the try so that each catch block can fill it in.
		Message message = new Message();
		try {
			String result = ((AppContext) anchorView.getContext().getApplicationContext()).callServer5(this.channel, this.mobileNo, this.reason, this.shareId, this.userId, this.userKey);
			System.out.println("result----------------------:" + result);
			// A null result returns without sending anything, so the handler never hears of it.
			if (result == null)
				return;
			JSONObject obj = new JSONObject(result);
			System.out.println("json obj" + obj);
			System.out.println(obj.getString("status"));
            System.out.println(obj.getString("msg"));
            // Lower-casing lets "OK" or "Ok" count as success; a missing status or msg key throws
            // JSONException.
            String status = obj.getString("status").toLowerCase();
            String msg = obj.getString("msg");
            if (status.equals("ok")) {
            	message.what = 1;
            	message.obj = msg;
            } else{
            	message.what = 0;
            	message.obj = msg;
            }
		} catch (ApiException e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		} catch (JSONException e1) {
			System.out.println("json 出了异常！!");
			e1.printStackTrace();
			message.what = -1;
			message.obj = e1;
		}
		// Sent for success, failure and error alike; only the null-result return skips it.
		this.callback.sendMessage(message);
	}
	 
}
