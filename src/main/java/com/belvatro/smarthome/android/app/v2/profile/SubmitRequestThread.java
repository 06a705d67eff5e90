/*
 * Sends the account-binding fields through AppContext.callServer4 on a background thread and posts
 * one Message to the given Handler. what is 1 with the raw response when status is "ok" in any
 * case, 0 with the data text or the JSON error text otherwise, and -1 with the ApiException on a
 * call failure.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitRequestThread extends Thread {

		private final String userId;
		private final String weiBoUid;
		private final String weiBo;
		private final String weiBoUrl;
		private final String userToken;
		private final Handler replyHandler;

		SubmitRequestThread(ProfileFormPanel owner, String userId, String userToken, String weiBo,
				String weiBoUid, String weiBoUrl, Handler h) {
			this.owner = owner;
			this.userId = userId;
			this.userToken = userToken;
			this.weiBo = weiBo;
			this.weiBoUid = weiBoUid;
			this.weiBoUrl = weiBoUrl;
			replyHandler = h;
		}

		public void run() {

			Message msg = new Message();

			try {
				
				final String result = ((AppContext) owner.context.getApplicationContext())
						.callServer4(userId, userToken, weiBo, weiBoUid,
								weiBoUrl);

				
				// A null response ends the thread without sending any message, so the handler
				// never hears of this call.
				if (result==null) {
					return;
				}
				JSONObject jsonObj = new JSONObject(result);
				System.out.println("json obj" + jsonObj);
				System.out.println(jsonObj.getString("status"));
				System.out.println(jsonObj.getString("msg"));

				String status = jsonObj.getString("status").toLowerCase();
				// optString returns an empty string when "data" is missing, unlike "status" and
				// "msg", which must exist.
				String data = jsonObj.optString("data");

				if (status.equals("ok")) {

					msg.what = 1;
					msg.obj = result;

				} else {

					msg.what = 0;
					msg.obj = data;
				}

			} catch (ApiException e) {
				e.printStackTrace();
				msg.what = -1;
				msg.obj = e;
			} catch (JSONException e) {
				System.out.println("json 出了异常！!");
				e.printStackTrace();
				// JSON errors are reported as what 0 with the exception's text, the same code as a
				// server-side refusal.
				msg.what = 0;
				msg.obj = e.toString();
			}

			replyHandler.sendMessage(msg);
		}

		final ProfileFormPanel owner;
	}
