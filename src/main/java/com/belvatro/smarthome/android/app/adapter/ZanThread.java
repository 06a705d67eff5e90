/*
 * Runs the request on its own thread through AppContext.callServer3, using the seven strings given
 * at construction. It delivers the parsed reply as one Message to the handler passed in, whose
 * handleMessage then runs on that handler's thread.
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
 * Sends the comment unlike (SubmitMyBehavior, op "2") off the UI thread. It reports what=1 when
 * status is ok, 0 with the server msg otherwise, and -1 with the ApiException.
 */
class ZanThread extends Thread {
	final DiscussionCommentListAdapter owner;
	private final View view;
	private final String channel;
	private final String userId;
	private final String targetId;
	private final String action;
	private final String op;
	private final String userName;
	private final String subId;
	private final Handler handler;

	ZanThread(DiscussionCommentListAdapter adapter, View view,
			String channel, String userId, String targetId,
			String action, String op, String userName, String subId,
			Handler handler) {
		owner = adapter;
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

	public void run() {
            Message msg=new Message();

            try {

                // The application context must be an AppContext; a failed cast is not caught and
                // ends the thread without any message.
                AppContext ac = (AppContext) view.getContext().getApplicationContext();// 全局变量
                String result=ac.callServer3(channel, userId, targetId, action, op, userName, subId);

                System.out.println("result----------------------:" + result);

                // A null result skips sendMessage, so the handler receives nothing.
                if (result == null) {
                	return;
                }

                JSONObject json = null;

                json = new JSONObject(result);
                System.out.println("json obj"+json);
                System.out.println(json.getString("status"));
                System.out.println(json.getString("msg"));
                // Lowercased so any capitalisation of ok counts as success.
                String statu = json.getString("status").toLowerCase();
                // msg is required on every reply; if it or status is missing, getString throws and
                // the JSONException branch runs.
                String str_msg = json.getString("msg");
                if(statu.equals("ok"))
                {
                	//statu为ok，表示点赞成功，将该view点赞数减1，赞换成黑色
                	msg.what=1;
                	// On success obj still holds the server msg, but ZanHandler's what 1 branch
                	// does not read it.
                	msg.obj=str_msg;

                }
                else
                {
                	msg.what=0;
                	msg.obj=str_msg;

                }


            } catch (ApiException e1) {
                    e1.printStackTrace();
                    msg.what = -1;
                    msg.obj=e1;
            } catch (JSONException e) {
                    System.out.println("json 出了异常！!");
                    e.printStackTrace();
                    // what keeps its default 0 here, so the exception text reaches the handler as
                    // if it were a server message, and ZanHandler shows it in a toast.
                    msg.obj = e.toString();
            }
            handler.sendMessage(msg);
    }
}
