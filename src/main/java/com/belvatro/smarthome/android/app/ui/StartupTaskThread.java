/*
 * Sends the ukey to AppContext.callServer14 on a background thread, along with the fixed arguments
 * "1", "android" and "10". It parses the JSON reply's status and msg into a Message: what 1 when
 * status is "ok", 0 otherwise, and -1 with the exception on ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class StartupTaskThread extends Thread {
	final SplashActivity activity;
	private final String ukey;
	
	StartupTaskThread(SplashActivity activity, String ukey) {
		this.activity = activity;
		this.ukey = ukey;
	}

	@SuppressWarnings("unused")
	@Override
	public void run() {
		Message msg = new Message();
		try {
			String judge = ((AppContext) activity.getApplication())
					.callServer14("1", "android", "10", ukey);
			System.out.println("每次启动的时候都要做的事情：" + judge);
			// A null reply skips parsing, which leaves the Message at what 0 with a null obj.
			if (judge == null) {
			} else {
				JSONObject ayase = new JSONObject(judge);
				System.out.println(ayase.getString("status"));
				System.out.println(ayase.getString("msg"));

				// Lower-casing makes the check ignore case, so "OK" also gives what 1.
				String status = ayase.getString("status").toLowerCase();
				String tudied = ayase.getString("msg");
				if (status.equals("ok")) {
					msg.what = 1;
					msg.obj = tudied;
				} else {

					msg.what = 0;
					msg.obj = tudied;
				}
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
