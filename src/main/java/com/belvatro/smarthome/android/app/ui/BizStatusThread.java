package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cancels a favorite (cancelFav, FavCancel) off the UI thread and reports to the handler: what 1
 * with msg when status is "ok" in any case, 0 with msg otherwise, and -1 with the ApiException as
 * obj (no obj for a null result).
 */
class BizStatusThread extends Thread {
	
	final BizDetailActivity activity;
	private final String channel;
	private final String userName;
	private final String userId;
	private final String bizId;
	private final Handler handler;

	BizStatusThread(final BizDetailActivity bizdetailactivity, String channel,
			String userName, String userId, String bizId, Handler handler) {
		super();
		activity = bizdetailactivity;
		this.channel = channel;
		this.userName = userName;
		this.userId = userId;
		this.bizId = bizId;
		this.handler = handler;
	}

	public void run() {
		Message message = new Message();
		try {
			String result = ((AppContext) activity.getApplication()).callServer13(channel,
					userName, userId, bizId);
			System.out.println("result----------------------:" + result);
			// A null result is still reported, as what -1 with obj unset.
			if (result == null) {
				message.what = -1;
				handler.sendMessage(message);
				return;
			}
			JSONObject jsonobject = new JSONObject(result);
			System.out.println("json obj" + jsonobject);
			System.out.println(jsonobject.getString("status"));
			System.out.println(jsonobject.getString("msg"));
			// Lowercased so that "OK" or "Ok" also count as success.
			String status = jsonobject.getString("status").toLowerCase();
			String msg = jsonobject.getString("msg");
			if (status.equals("ok")) {
				message.what = 1;
				message.obj = msg;
			} else {
				message.what = 0;
				message.obj = msg;
			}
		} catch (ApiException apiexception) {
			apiexception.printStackTrace();
			message.what = -1;
			message.obj = apiexception;
		} catch (JSONException jsonexception) {
			System.out.println("json \u51FA\u4E86\u5F02\u5E38\uff01!");
			jsonexception.printStackTrace();
			message.what = 0;
			message.obj = "数据错误";
		}
		// After a JSONException the message still goes out, with what 0 and "数据错误" as obj.
		handler.sendMessage(message);
	}
}
