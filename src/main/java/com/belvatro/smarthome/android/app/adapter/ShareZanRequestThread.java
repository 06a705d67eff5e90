/*
 * Sends a like request for ShareMsgAdapter on a background thread, always on the "share" channel,
 * and reports to the Handler given by sendZanShare. An "ok" status gives what 1 and any other
 * status 0. Any exception, JSON errors included, becomes what -1 with the exception as obj.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

/**
 * 点赞线程类
 */
class ShareZanRequestThread extends Thread
{
	final ShareMsgAdapter owner;
	private final String userId;
	private final String targetId;
	private final String action;
	private final String op;
	private final String userName;
	private final String subId;
	private final Handler handler;
	
	public ShareZanRequestThread(ShareMsgAdapter owner, String userId, String targetId,
			String action, String op, String userName, String subId, Handler handler) {
		this.owner = owner;
		this.userId = userId;
		this.targetId = targetId;
		this.action = action;
		this.op = op;
		this.userName = userName;
		this.subId = subId;
		this.handler = handler;
	}
	
	@Override
	public void run()
	{
		Message msg = new Message();
		String resultStr;
		try
		{
			// AppContext comes from the static AppContext.registerLifecycleCallbacks call, so this
			// thread keeps no view.
			AppContext appContext=AppContext.registerLifecycleCallbacks();
			resultStr = appContext.callServer3("share",
					userId, targetId, action, op, userName, subId);
			System.out.println("result"+"----------------------:"+resultStr);
			if (resultStr == null)
			{
				// A null reply ends run here, so ZanSuccessHandler receives nothing.
				return;
			}
			// 解析json数据
			JSONObject jsonObj = new JSONObject(resultStr);
			System.out.println("json obj"+jsonObj);
			System.out.println(jsonObj.getString("status"));
			System.out.println(jsonObj.getString("msg"));

			String status = jsonObj.getString("status").toLowerCase();
			String message=jsonObj.getString("msg");

			// Example: "Ok" lowercases to "ok", so what is 1 and obj is the msg text.
			if (status.equals("ok"))
			{
				msg.what = 1;
				msg.obj = message;
			}
			else
			{
				msg.what = 0;
				msg.obj = message;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}
		handler.sendMessage(msg);
	}
}
