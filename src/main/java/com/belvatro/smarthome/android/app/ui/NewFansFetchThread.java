package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取关注的人员列表的线程
 * 
 *
 */
class NewFansFetchThread extends Thread {
	final NewFansActivty activity;// 当前活动
	private final String userId;
	private final String token;
	private final int pageIndex;
	private final Handler handler;

	/**
	 * 构造函数
	 * 
	 * @param activity 关注界面的activity
	 * @param userId 用户id
	 * @param token 用户token
	 * @param pageIndex 页码
	 * @param handler 当前的处理器
	 */
	NewFansFetchThread(NewFansActivty activity, String userId, String token, int pageIndex, Handler handler) {
		this.activity = activity;
		this.userId = userId;
		this.token = token;
		this.pageIndex = pageIndex;
		this.handler = handler;
	}

	/** 请求数据并解析服务器返回的结果 */
	@Override
	public void run() {
		Message msg = new Message();// 异步消息处理
		try {
			// 每页10条
			String result = ((AppContext) activity.getApplication()).callServer4(userId, token, pageIndex, 10);

			System.out.println("result----------------------:" + result);
			// A null result sends the message with what 0 and obj null, so handleMessage still runs.
			if (result == null) {
				handler.sendMessage(msg);
				return;
			}

			// 解析服务器端发回来的数据

			JSONObject jobj = new JSONObject(result);
			System.out.println("json obj" + jobj);
			System.out.println(jobj.getString("status"));
			System.out.println(jobj.getString("msg"));

			// 解析结果
			String status = jobj.getString("status").toLowerCase();// 状态

			// A missing data or totalRec field throws JSONException, and the message then goes out
			// with what 0 and obj null.
			String retMsg = jobj.getString("data");// 对象区域
			
			// Written from this worker thread and before the status check, so it changes even when
			// status is not "ok".
			activity.totalCount = jobj.getInt("totalRec");
			
			if (status.equals("ok")) {
				msg.what = 1;
				// Success sends the full response string, which NewFansHandler parses for its data
				// array.
				msg.obj = result;// 整个返回结果

				System.out.println(retMsg + "retMsg");
			} else {// 没获得或者失败情况
				msg.what = 0;
				msg.obj = retMsg;
			}

		} catch (ApiException e) {
			e.printStackTrace();
			// what -1 carries the ApiException itself in obj.
			msg.what = -1;
			msg.obj = e;// 返回一个异常对象
		} catch (JSONException ex) {
			System.out.println("json 出了异常！!");
			ex.printStackTrace();
		}
		// 将结果再发送给handler
		handler.sendMessage(msg);
	}
}
