/*
 * Background thread that sends the chosen province, city and district ids, with the account id and
 * token, through callServer9 and posts a result code to the handler. A status of "ok" in any
 * letter case gives what 1 with the raw response. Any other status gives 0 with the data field. An
 * ApiException gives -1 with the exception.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 异步操作
 * 
 *
 */
class AreaUpdateTask extends Thread {
	private final String accountId;

	private final String token;

	private final String provinceId;

	private final String cityId;

	private final String districtId;

	private final Handler handler;
	
	final AreaUpdateActivity activity;
	
	AreaUpdateTask(AreaUpdateActivity activity, String accountId, String token, String provinceId, String cityId,
			String districtId, Handler handler) {
		super();
		this.activity = activity;
		this.accountId = accountId;
		this.token = token;
		this.provinceId = provinceId;
		this.cityId = cityId;
		this.districtId = districtId;

		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			AppContext ac = (AppContext) activity.context.getApplicationContext();
			String result = ac.callServer9(accountId, token, provinceId, cityId, districtId);
			// A null response returns before any message is sent, so the handler receives nothing
			// for this call.
			if (result == null)
				return;
			JSONObject json = new JSONObject(result);
			System.out.println("json obj" + json);
			System.out.println(json.getString("status"));
			System.out.println(json.optString("msg"));

			// Lower-casing lets "OK" or "Ok" pass the "ok" check below.
			String status = json.getString("status").toLowerCase();
			// Reads data rather than msg, so a failed update carries data in obj. An absent data
			// field yields an empty string.
			String data = json.optString("data");
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = result;

			} else {
				msg.what = 0;
				msg.obj = data;
			}
		} catch (ApiException me) {
			me.printStackTrace();
			msg.what = -1;
			msg.obj = me;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}
		handler.sendMessage(msg);
	}
}
