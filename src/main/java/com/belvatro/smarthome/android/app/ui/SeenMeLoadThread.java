/*
 * Requests one page of ten records through AppContext.callServer for the given user id, name and
 * page. Before the message is sent, it also writes totalRec into activity.totalCount.
 * SeenMeHandler, for example, parses the data array only for what 1.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one page of the users who viewed my page (MyPageViewV2) off the UI thread and posts one
 * message to resultHandler: what 1 with the raw response, 0 with the data field, or -1 with the
 * ApiException.
 */
class SeenMeLoadThread extends Thread{

		final SeenMeActivity activity;
		private final String userId;
		private final String userName;
		private final int page;
		private final Handler resultHandler;

		SeenMeLoadThread(SeenMeActivity activity, String userId, String userName, int page, Handler resultHandler) {
			this.activity = activity;
			this.userId = userId;
			this.userName = userName;
			this.page = page;
			this.resultHandler = resultHandler;
		}

		@Override
		public void run() {
			// The Message is created before the request. Paths that never set what leave it at 0
			// with a null obj; a null result or a JSONException both produce that.
			Message msg = new Message();

			// 向服务器请求数据
			try {
				AppContext ac = (AppContext) activity.getApplication();
				String result = ac.callServer(userId, userName,
						page,10 );
				System.out.println("result----------------------:" + result);	
				
				//没有返回结果时发送空消息并结束
				if(result == null){
					this.resultHandler.sendMessage(msg);
					return;
				}
				JSONObject result_obj = new JSONObject(result);
				System.out.println("json obj"+result_obj);
				
				System.out.println(result_obj.getString("status"));
				System.out.println(result_obj.getString("msg"));
				
				String status = result_obj.getString("status").toLowerCase();
				String retMsg = result_obj.getString("data");
				// totalCount is set whatever the status is. A missing totalRec throws
				// JSONException before what is set.
				activity.totalCount = result_obj.getInt("totalRec");
				if (status.equals("ok")) {
					msg.what = 1;
					// On success the whole response string is passed on, so the receiving handler
					// parses the JSON again itself.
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
			// This send also runs after either caught exception, so those cases still produce one
			// message.
			this.resultHandler.sendMessage(msg);
		}
	}
