/*
 * Calls the export endpoint through AppContext.callServer4 off the UI thread and reports to the
 * given handler. The reply is JSON, and its status is compared case-insensitively with "ok": on a
 * match the url goes out with what 1, otherwise the msg goes out with what 0. An ApiException goes
 * out with what -1 and the exception as obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导出报名名单的线程 (EventListExport)
 * 
 * 
 */
class EventBaoMingExportThread extends Thread {
	final EventBaoMingListActivity activity;
	private final String userId;
	private final String userName;
	private final String eventId;
	private final String exportFileType;
	private final String exportType;
	private final String email;
	private final Handler handler;

	EventBaoMingExportThread(EventBaoMingListActivity activity, String userId,
			String userName, String eventId, String exportFileType, String exportType,
			String email, Handler handler) {
		this.activity = activity;
		this.userId = userId;
		this.userName = userName;
		this.eventId = eventId;
		this.exportFileType = exportFileType;
		this.exportType = exportType;
		this.email = email;
		this.handler = handler;
	}

	@Override
	public void run() {
		String result = null;
		Message rMsg = new Message();
		try {
			// 导出报名名单 (EventListExport)
			result = ((AppContext) activity.getApplication()).callServer4(userId,
					userName, eventId, exportFileType, exportType, email, "1");
			System.out.println("result----------------------:" + result);
			// A null reply returns before any message is sent, so the handler hears nothing.
			if (result == null) {
				return;
			}
			// json的方式进行解析。。。。
			JSONObject obj = new JSONObject(result);
			System.out.println("json obj" + obj);
			System.out.println(obj.getString("status"));
			System.out.println(obj.getString("msg"));
			// getString throws if status or msg is missing; url is read only when the status is ok.
			String status = obj.getString("status").toLowerCase();
			String msg = obj.getString("msg");
			if (status.equals("ok") == true) {
				rMsg.obj = obj.getString("url");
				rMsg.what = 1;
			} else {
				rMsg.what = 0;
				rMsg.obj = msg;
			}
		} catch (ApiException e) {
			e.printStackTrace();

			rMsg.what = -1;
			rMsg.obj = e;
		} catch (JSONException e) {
			// On a JSONException the message still goes out, with what left at 0 and obj null.
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}
		handler.sendMessage(rMsg);
	}
}
