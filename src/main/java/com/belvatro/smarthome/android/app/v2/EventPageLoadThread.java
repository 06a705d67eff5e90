/*
 * Fetches one page of events for MyPubEventActivity off the main thread and posts one message to
 * the given handler. A what of 1 carries the raw response string, 0 a failure or empty result, and
 * -1 the ApiException. It also stores the response's totalRec in activity.totalPages for paging.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

class EventPageLoadThread extends Thread {
	final MyPubEventActivity activity;
	private final String userId;
	private final String userName;
	private final String eventType;
	private final int pageIndex;
	private final Handler handler;
	
	EventPageLoadThread(MyPubEventActivity activity, String userId, String userName, String eventType, int pageIndex, Handler handler){
		this.activity = activity;
		this.userId = userId;
		this.userName = userName;
		this.eventType = eventType;
		this.pageIndex = pageIndex;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		// A new Message has what=0 and no obj, so the null-response and JSON-failure paths both
		// post what=0 with obj left null.
		Message msg = new Message();
		try {
			// The page size of 10 matches the pageNumber * 10 check in PubEventLoadMoreListener.
			String result= activity.appContext.callServer(userId, userName, eventType,pageIndex,10);
			System.out.println("result----------------------:"+result);
			if(result==null){
				handler.sendMessage(msg);
				return ;
			}
			
			JSONObject json = new JSONObject(result);
			System.out.println("json obj"+json);
			
			System.out.println(json.getString("status"));
			System.out.println(json.getString("msg"));
			
			String status = json.getString("status").toLowerCase();
			String retMsg = json.getString("data");
			// totalPages is read before status is checked, so any response containing totalRec
			// updates it, even one whose status is not "ok".
			activity.totalPages = json.getInt("totalRec");
			
			if (status.equals("ok")) {
				msg.what = 1;
				// On success obj is the whole response text rather than the "data" part, so the
				// receiver parses it again.
				msg.obj = result;
				System.out.println(retMsg + "retMsg");
			} else {
				msg.what = 0;
				msg.obj = retMsg;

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
