/*
 * Sends the problem report to the server on a worker thread and turns the JSON reply into a
 * Message for the handler. A status of "ok" in any letter case gives what 1 and any other status
 * gives what 0. An ApiException gives what -1 with the exception as obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ProblemsSubmitThread extends Thread{
final	ProblemsSubmitListener activity;
	private final String type;
	private final String phone;
	private final String problem;
	private final Handler handler;

	ProblemsSubmitThread(ProblemsSubmitListener activity, String type, String phone, String problem, Handler handler) {
		this.activity = activity;
		this.type = type;
		this.phone = phone;
		this.problem = problem;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			AppContext ac = (AppContext) activity.activity.getApplication();// 获取应用程序对象
			System.out.println("UKEY:==========" + AppContext.currentChatUser);
			String result = ac.callServer6(type, AppContext.currentChatUser, phone, problem);// 向服务器提交问题
			System.out.println("result----------------------:" + result);
			// A null reply ends the thread without sending any message.
			if(result == null) {
				return;
			}
			JSONObject jb = new JSONObject(result);
			System.out.println(jb.getString("status"));
			System.out.println(jb.getString("msg"));
			// Lowercasing makes "OK" and "Ok" count as success too.
			String status = jb.getString("status").toLowerCase();
			String msgJson = jb.getString("msg");
			// 判断本次操作执行的结果
			if(status.equals("ok")){
				msg.what = 1;
				msg.obj = msgJson;//提交成功

			} else {
				msg.what = 0;
				msg.obj = msgJson;//提交失败
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;//发生异常
			msg.obj = e;
		} catch (JSONException e) {
			// what is not set on this path, so it stays 0 and the handler shows this exception
			// text in a toast.
			System.out.println("");
			e.printStackTrace();
			msg.obj = e.toString();
		}
		handler.sendMessage(msg);
	}

}
