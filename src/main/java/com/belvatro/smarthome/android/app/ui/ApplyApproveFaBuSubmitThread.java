/*
 * Sends one submission of a person's details and picture string to the server on a background
 * thread and reports the outcome to a Handler as a Message. run() calls callServer5 on the
 * application object and parses the reply as JSON with status and msg fields. It sets what to 1
 * when status is ok, to 0 for any other status or a JSON error, and to -1 for an ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向服务器端提交发布申请的线程
 * 
 * 
 */
class ApplyApproveFaBuSubmitThread extends Thread {

	final ApplyApprove_FaBuActivity activity;// 发布页面的activity引用
	private final String userId;
	private final String userName;
	private final String nickname;
	private final String position;
	private final String company;
	private final String phone;
	private final String pics;
	private final Handler handler;

	/***
	 * 多参数的构造函数
	 * 
	 * @param activity
	 *            发布页面的activity
	 * @param handler
	 *            接收结果的handler
	 */
	ApplyApproveFaBuSubmitThread(ApplyApprove_FaBuActivity activity, String userId,
			String userName, String nickname, String position, String company,
			String phone, String pics, Handler handler) {
		this.activity = activity;
		this.userId = userId;
		this.userName = userName;
		this.nickname = nickname;
		this.position = position;
		this.company = company;
		this.phone = phone;
		this.pics = pics;
		this.handler = handler;
	}

	/** 提交请求并解析服务器返回的结果 */
	@Override
	public void run() {
		// A new Message has what 0, so any path that never sets what reports as not ok.
		Message msg = new Message();// 异步消息处理
		try {
			String result = ((AppContext) activity.getApplication()).callServer5(userId, userName, nickname, position, company, phone, pics);
			System.out.println("result----------------------:" + result );
			// A null reply ends the thread without sending any message, so the handler gets no
			// callback in that case.
			if (result == null) {
				return;
			}

			// 解析服务器端发回来的数据
			JSONObject jobj = new JSONObject(result);
			System.out.println("json obj" + jobj);
			System.out.println(jobj.getString("status"));
			System.out.println(jobj.getString("msg"));

			// 解析结果
			String status = jobj.getString("status").toLowerCase();
			String retMsg = jobj.getString("msg");

			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = retMsg;
			} else {
				msg.what = 0;
				msg.obj = retMsg;
			}

		} catch (ApiException e) {
			e.printStackTrace();
			// For -1 the obj field holds the exception itself rather than a text, so the handler
			// has to check what before reading obj as a String.
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException ex) {
			System.out.println("json 出了异常！!");
			// After a JSON error the message still goes out with what 0 and the parse error text in obj.
			ex.printStackTrace();
			msg.obj = ex.getMessage();
		}
		// 将结果再发送给handler
		handler.sendMessage(msg);
	}
}
