/*
 * Fetches the user's details through callServer off the main thread and posts them to the given
 * handler. Status is compared case-insensitively. "ok" posts what 1 with the data JSONArray, and
 * another status posts what 0 with msg. An ApiException shows a network-error toast and posts what
 * -1 with the exception.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UserInfoThread extends Thread {

	final BaoMingDialog dialog;
	private final String account;
	private final String token;
	private final Handler handler;

	UserInfoThread(BaoMingDialog dialog, String account, String token, Handler handler) {
		this.dialog = dialog;
		this.account = account;
		this.token = token;
		this.handler = handler;
	}

	@Override
	public void run() {
		final Message msg = new Message();
		try {
			final AppContext appContext = (AppContext) dialog.getApplication(); // -------------------
																		// 用户登录名调用服务端
			final String result = appContext.callServer(account, token);
			System.out.println("result----------------------:" + result);
			if (result == null) {
				// A null reply returns without posting any message.
				return;
			}
			final JSONObject json = new JSONObject(result);
			System.out.println("json obj" + json);
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			final String status = json.getString("status").toLowerCase();
			final String retMsg = json.getString("msg");
			// data must be an array even on failure replies, since it is read before the status
			// check.
			final JSONArray data = json.getJSONArray("data");
			if (status.equals("ok")) { // 继续执行
				msg.what = 1;
				msg.obj = data;
			} else {
				msg.what = 0;
				msg.obj = retMsg;
			}
		} catch (final ApiException e) {
			ToastUtil.showAlert(dialog.getString(R.string.network_error), Toast.LENGTH_SHORT);
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (final JSONException e) {
			// The message fields stay at their defaults here, so the handler receives what 0 with
			// a null obj.
			ToastUtil.showAlert(dialog.getString(R.string.network_error), Toast.LENGTH_SHORT);
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}
		handler.sendMessage(msg);
	}
}
