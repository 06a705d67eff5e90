/*
 * Sends the ukey to AppContext.callServer2 on a background thread and parses the JSON reply. It
 * posts one Message to the given handler: what 1 with the msg text when status is "ok" in any
 * letter case, 0 with the text otherwise, and -1 with the exception on ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class UkeyCheckThread extends Thread {
	final SplashActivity activity;
	private final String ukey;
	private final Handler handler;
	
	UkeyCheckThread(SplashActivity activity, String ukey, Handler handler) { 
		this.activity = activity;
		this.ukey = ukey;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			String judge = ((AppContext) activity.getApplication())
					.callServer2(ukey);
			if (judge == null) {
				// A null reply returns before sendMessage, so the handler gets no message at all.
				return;
			} else {
				System.out.println("ukey传递到服务器后返回的东西 android 安装后打印：" + judge);
				JSONObject ayase = new JSONObject(judge);
				System.out.println(ayase.getString("status"));
				System.out.println(ayase.getString("msg"));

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
		// After a JSONException the Message is still sent, keeping its default what 0 and null
		// obj.
		handler.sendMessage(msg);
	}
}
