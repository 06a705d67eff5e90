/*
 * Background thread that sends one feedback entry through AppContext.callServer5 and reports the
 * outcome to the UI handler as a Message. The server reply is parsed as JSON: a status of "ok" in
 * any letter case yields what=1, and any other status yields what=0, both carrying the reply's msg
 * text. An ApiException yields what=-1 with the exception as obj. A JSON error leaves what at its
 * default 0 with the error text, which FeedBackHandler shows as a toast.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class FeedBackSubmitThread extends Thread {
	private final String contact;
	private final String content;
	final FeedBackActivity activity;
	private final String extra;
	private final String extraTwo;
	private final Handler handler;
	private final String title;
	private final String type;

	FeedBackSubmitThread(FeedBackActivity activity,
			String title, String content, String contact,
			String type, String extra, String extraTwo,
			Handler handler) {
		this.activity = activity;
		this.title = title;
		this.content = content;
		this.contact = contact;
		this.type = type;
		this.extra = extra;
		this.extraTwo = extraTwo;
		this.handler = handler;
	}

	public void run() {
		Message message = new Message();
		try {
			AppContext appContext = (AppContext) this.activity.getApplication();
			String feedbackRes = appContext.callServer5(this.title, this.content,
					contact, this.type, this.extra, this.extraTwo);
			// On a null reply run returns without sending any message, so the handler does not run
			// for this call.
			if (feedbackRes == null)
				return;
			System.out.println("result----------------------:" + feedbackRes);
			JSONObject feedBackObj = new JSONObject(feedbackRes);
			System.out.println("json obj" + feedBackObj);
			System.out.println(feedBackObj.getString("status"));
			System.out.println(feedBackObj.getString("msg"));
			// Lowercasing makes "OK" and "Ok" match the "ok" check below.
			String statusFlag = feedBackObj.getString("status").toLowerCase();
			String msg = feedBackObj.getString("msg");
			if (statusFlag.equals("ok")) {
				message.what = 1;
				message.obj = msg;
			} else {
				message.what = 0;
				message.obj = msg;
			}

		} catch (ApiException apiException) {
			apiException.printStackTrace();
			message.what = -1;
			message.obj = apiException;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			message.obj = e.toString();
		}
		this.handler.sendMessage(message);
	}
}
