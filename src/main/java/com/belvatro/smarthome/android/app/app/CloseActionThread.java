/*
 * Runs the server call made when the app closes on its own thread: callServer14 with fixed
 * arguments and the current user id, then reads "status" and "msg" from the JSON reply. The
 * Message gets what 1 and the msg text for status "ok" in any case, 0 for other statuses, and -1
 * with the ApiException if the call fails.
 */
package com.belvatro.smarthome.android.app.app;

import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关闭app的时候每次都要做的操作
 *
 */
class CloseActionThread extends Thread {
	final AppContext appContext;
	private final String currentuserID;
	CloseActionThread(AppContext appContext,String currentuserID) {
		this.appContext = appContext;
		this.currentuserID = currentuserID;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			String result = appContext.callServer14("2", "android", "7", currentuserID);
			if (result != null) {
				System.out.println("每次关闭的的时候都要做的事情：" +result);
				JSONObject object = new JSONObject(result);
				System.out.println(object.getString("status"));
				System.out.println(object.getString("msg"));
				String status = object.getString("status").toLowerCase();
				String retMsg = object.getString("msg");
				if (status.equals("ok")) {
					msg.what = 1;
					msg.obj = retMsg;
				} else {
					msg.what = 0;
					msg.obj = retMsg;
				}
			}
			
		} catch (ApiException ex) {
			ex.printStackTrace();
			msg.what = -1;
			msg.obj = ex;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
