/*
 * Posts a reply off the UI thread through the app's callServer4 and reports to a Handler, normally
 * ShareReplyHandler. If "status" is not "ok" in any case, it shows "msg" through a posted
 * ToastRunnable and sends no message. An "ok" reply sends what 1 with the "id" of the first
 * element of the "data" array.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ShareReplyThread extends Thread {

	final ShareCommentListAdapter owner;
	private final View view;
	private final String userId;
	private final String content;
	private final String parentId;
	private final String aliasName;
	private final String nickName;
	private final String replyUser;
	private final Handler handler;

	ShareReplyThread(ShareCommentListAdapter adapter, View v, String u, String c,
			String p, String a, String n, String r, Handler h) {
		owner = adapter;
		view = v;
		userId = u;
		content = c;
		parentId = p;
		aliasName = a;
		nickName = n;
		replyUser = r;
		handler = h;

	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			String content = ((AppContext) view.getContext()
					.getApplicationContext()).callServer4(userId, this.content,
					parentId, aliasName, nickName, replyUser);
			System.out.println("result----------------------:" + content);
			// A null reply returns without telling the handler.
			if (content == null)
				return;
			JSONObject json = new JSONObject(content);
			System.out.println("json obj" + json);
			System.out.println(json.getString("status"));
			System.out.println(json.optString("msg"));

			String mStatus = json.getString("status");
			String diaMsg = json.optString("msg");
			// optString returns "" for a missing "msg", while a missing "status" has already
			// thrown JSONException above.
			if (!"ok".equalsIgnoreCase(mStatus)) {
				handler.post(new ToastRunnable(this, view,  diaMsg));
				return;
			}
			mStatus = mStatus.toLowerCase();
			JSONArray jsonArray = json.getJSONArray("data");
			String optString = jsonArray.getJSONObject(0).optString("id");
			if (mStatus.equals("ok")) {
				msg.what = 1;
				msg.obj = optString;
			} else {
				msg.what = 0;
				msg.obj = optString;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}
		handler.sendMessage(msg);
	}
}
