/*
 * Makes one praise call through AppContext.callServer3 off the UI thread and turns the reply into
 * a Message for the handler. A status of "ok" in any letter case gives what 1, and any other
 * status gives 0; both carry the server's msg. An ApiException gives -1 with the exception, and
 * unreadable JSON gives 0 with the exception's text.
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
 * Sends the comment like (SubmitMyBehavior) off the UI thread. Fields are named after the values
 * it posts.
 */
class DiscussionPraiseThread extends Thread {
	/**
	 * The view is kept only to reach the application context, which must be the AppContext.
	 */
	DiscussionPraiseThread(DiscussionCommentListAdapter adapter, View view,String channel ,String userId, String targetId,String action ,String op,String userName,String subId, Handler handler) {
		super();
		this.adapter = adapter;
		this.view=view;
		this.channel=channel;
		this.userId=userId;
		this.targetId=targetId;
		this.action=action;
		this.op=op;
		this.userName=userName;
		this.subId=subId;
		this.handler = handler;
	}
	final DiscussionCommentListAdapter adapter;
	private final View view;
	private final String channel;
	private final String userId;
	private final String targetId;
	private final String action;
	private final String op;
	private final String userName;
	private final String subId;
	private final Handler handler;     

	@Override
	public void run() {
		Message msg = new Message();
		try {
			String strResult = ((AppContext) view.getContext().getApplicationContext()).callServer3(channel, userId, targetId, action, op, userName, subId);
			System.out.println("result----------------------:"+strResult);
			// A null reply returns without sending anything, so the handler never runs for this
			// request and the row stays unchanged.
			if(strResult==null){
				return;
			}
			JSONObject jsonObject = new JSONObject(strResult);
			System.out.println("json obj"+jsonObject);
			System.out.println(jsonObject.getString("status"));
			System.out.println(jsonObject.getString("msg"));
			// Lowercasing makes "OK" and "Ok" count as success. A missing status or msg key throws
			// JSONException and becomes what 0.
			String back_status=jsonObject.getString("status").toLowerCase();

			String message = jsonObject.getString("msg");
			if ( back_status.equals("ok")) {
				msg.what = 1;
				msg.obj = message;
			}
			else {
				msg.what = 0;
				msg.obj = message;
			}
		} catch ( ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch ( JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.what = 0;
			msg.obj = e.toString();
		}
		// Reached only after a normal or caught outcome; any other runtime exception leaves run
		// without sending a message.
		handler.sendMessage(msg);
	}
}
