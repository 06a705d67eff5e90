/*
 * Performs one server call for a ShareListAdapter row on a background thread and posts the parsed
 * result to a Handler. run gets AppContext from the row view's application context and sends the
 * stored arguments through callServer3. It then turns the JSON reply's "status" and "msg" into a
 * Message.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class CommentRequestThread extends Thread
{
	final ShareListAdapter owner;
	private final String channel;
	private final String userId;
	private final String targetId;
	private final String action;
	private final String op;
	private final String userName;
	private final String subId;
	private final Handler handler;
	/**
	 * Used only to reach the application context; the thread never touches the view's UI.
	 */
	private final View view;
	
	public CommentRequestThread(ShareListAdapter owner, View view, String channel, String userId,
			String targetId, String action, String op, String userName, String subId,
			Handler handler) {
		this.owner = owner;
		this.view = view;
		this.channel = channel;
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
			// The application object must be an AppContext, or this cast fails.
			AppContext appContext=(AppContext)view.getContext().getApplicationContext();
			resultStr = appContext.callServer3(
					channel, userId, targetId, action, op, userName, subId);
			System.out.println("result"+"----------------------:"+resultStr);
			if (resultStr == null)
			{
				// A null reply ends the thread without sending any Message.
				return;
			}
			// 解析json数据
			JSONObject jsonObj = new JSONObject(resultStr);
			System.out.println("json obj"+jsonObj);
			System.out.println(jsonObj.getString("status"));
			System.out.println(jsonObj.getString("msg"));
			
			String status = jsonObj.getString("status").toLowerCase();
			String message=jsonObj.getString("msg");

			// The status is lowercased first, so "OK" and "ok" both give what 1. Example:
			// {"status":"Ok","msg":"done"} sends what 1 with obj "done".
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
		catch (ApiException e)
		{
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e1) {
			System.out.println("json 出了异常！!");
			e1.printStackTrace();
			msg.obj = e1.toString();
		}
		// After a JSONException the message is still sent, with what 0 and the error text as
		// obj.
		handler.sendMessage(msg);
	}
}
