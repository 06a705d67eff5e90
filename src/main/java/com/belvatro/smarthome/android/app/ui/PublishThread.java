/*
 * Runs one callServer request on a worker thread and turns its outcome into a single Message for
 * the caller's Handler. The constructor packs the 21 strings into args in order, and run passes
 * them back by position as a[0] to a[20], so callers must give them in callServer's parameter
 * order.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Publishes an event (EventPub) off the UI thread: what 1 with the server msg when the status is
 * "ok", 0 with the msg otherwise, -1 with the ApiException or the JSONException (no obj for a
 * null result).
 */
class PublishThread extends Thread {
	final FaBuEventActivity activity;
	private final String[] args;
	private final Handler handler;

	PublishThread(FaBuEventActivity activity, String a1, String a2, String a3, String a4, String a5,
			String a6, String a7, String a8, String a9, String a10, String a11, String a12, String a13,
			String a14, String a15, String a16, String a17, String a18, String a19, String a20,
			String a21, Handler handler) {
		this.activity = activity;
		this.args = new String[] {a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15,
				a16, a17, a18, a19, a20, a21};
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		String[] a = args;
		try {
			String result = ((AppContext) activity.getApplication()).callServer(a[0], a[1], a[2],
					a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13], a[14], a[15],
					a[16], a[17], a[18], a[19], a[20]);
			if (result == null) {
				msg.what = -1;
				handler.sendMessage(msg);
				return;
			}
			JSONObject json = new JSONObject(result);
			// toLowerCase makes the check case-insensitive, so "OK" also gives 1; a reply without
			// "status" or "msg" throws JSONException and ends as -1.
			msg.what = json.getString("status").toLowerCase().equals("ok") ? 1 : 0;
			msg.obj = json.getString("msg");
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			// Handlers must check what before casting obj: it is a String for 1 and 0, but the
			// exception object here.
			msg.obj = e;
		} catch (JSONException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}
		handler.sendMessage(msg);
	}
}
