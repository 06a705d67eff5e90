/*
 * Runs a status request off the UI thread through AppContext.callServer9 and reports back by
 * posting one Message to the given Handler. what is 1 with the raw response when status is "ok" in
 * any case, 0 with the data field otherwise, and -1 with the ApiException on a call failure.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class StatusRequestThread extends Thread {

		private final String userToken;
		private final String userId;
		private final String weiXin;
		private final Handler replyHandler;

		StatusRequestThread(ProfileFormPanel owner, String userId,String userToken,String weiXin, Handler h) {
			this.owner = owner;
			this.userId = userId;
			this.userToken = userToken;
			this.weiXin = weiXin;
			replyHandler = h;
		}

		public void run() {

			Message msg = new Message();

			try {

				// Needs owner.context's application context to be an AppContext, or the cast
				// throws ClassCastException.
				final String result = ((AppContext) owner.context.getApplicationContext()).callServer9(userId,userToken,weiXin);
				JSONObject jsonObj = new JSONObject(result);
				System.out.println("json obj" + jsonObj);
				System.out.println(jsonObj.getString("status"));
				System.out.println(jsonObj.getString("msg"));

				String status = jsonObj.getString("status").toLowerCase();
				// getString requires "status", "msg" and "data" to be present, even on success; a
				// missing key lands in the JSONException branch.
				String data = jsonObj.getString("data");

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
				// On a JSON error the message is still sent with what left at its default 0 and
				// obj null.
				System.out.println("json 出了异常！!");
				e.printStackTrace();
			}

			replyHandler.sendMessage(msg);
		}

		final ProfileFormPanel owner;
	}
