/*
 * Sends a like request for a ShareListAdapter row on a background thread and reports the outcome
 * to a Handler. It reaches AppContext through the row view's application context, then calls
 * callServer3 with the fixed "share" channel followed by the stored arguments. It sends one
 * Message: what 1 for an "ok" status, 0 otherwise, and -1 for ApiException.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点赞
 *
 */
class ShareLikeRequestThread extends Thread
{
	final ShareListAdapter owner;
	private final String userId;
	private final String targetId;
	private final String action;
	private final String op;
	private final String userName;
	private final String subId;
	private final Handler handler;
	/**
	 * Only used for getContext; the thread does not change the view.
	 */
	private final View view;
	
	public ShareLikeRequestThread(ShareListAdapter owner, View view, String userId, String targetId,
                               String action, String op, String userName, String subId, Handler handler) {
		this.owner = owner;
		this.view = view;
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
			// Requires the application class to be AppContext.
			AppContext appContext=(AppContext)view.getContext().getApplicationContext();
			// The channel is always "share": this thread takes no channel argument.
			resultStr = appContext.callServer3("share",
					userId, targetId, action, op, userName, subId);
			System.out.println("result"+"----------------------:"+resultStr);
			if (resultStr == null)
			{
				// No Message is posted when the reply is null.
				return;
			}
			// 解析json数据
			JSONObject jsonObj = new JSONObject(resultStr);
			System.out.println("json obj"+jsonObj);
			System.out.println(jsonObj.getString("status"));
			System.out.println(jsonObj.getString("msg"));
			
			// Missing "status" or "msg" keys make getString throw JSONException, which is handled
			// below. Example: status "OK" lowercases to "ok" and gives what 1.
			String status = jsonObj.getString("status").toLowerCase();
			String message=jsonObj.getString("msg");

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
		// After a JSONException the message is still sent, with what 0 and the error text as obj.
		handler.sendMessage(msg);
	}
}
