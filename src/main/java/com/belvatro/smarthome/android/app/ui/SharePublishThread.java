package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Publishes a share (ShareAddV2) off the UI thread: what 1 with the server msg when the status is
 * "ok", 0 with the msg otherwise, -1 with the ApiException (no obj for a null result).
 */
class SharePublishThread extends Thread {
	final FaBuShareActivity activity;
	private final String[] args;
	private final Handler handler;

	SharePublishThread(FaBuShareActivity activity, String[] args, Handler handler) {
		this.activity = activity;
		this.args = args;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		String[] a = args;
		try {
			String result = ((AppContext) activity.getApplication()).callServer(a[0], a[1], a[2],
					a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13], a[14], a[15]);
			if (result == null) {
				msg.what = -1;
				handler.sendMessage(msg);
				return;
			}
			JSONObject json = new JSONObject(result);
			msg.what = json.getString("status").toLowerCase().equals("ok") ? 1 : 0;
			msg.obj = json.getString("msg");
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			e.printStackTrace();
			msg.what = 0;
			msg.obj = e.getMessage();
		}
		handler.sendMessage(msg);
	}
}
