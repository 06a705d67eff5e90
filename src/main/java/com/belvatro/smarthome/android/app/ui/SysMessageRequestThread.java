/*
 * Posts a reply to a system message through the application's callServer13 on a separate thread,
 * then reports the outcome to the given Handler. The Message encodes the outcome: what 1 carries
 * the raw response, 0 the server's msg text, and -1 the ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class SysMessageRequestThread extends Thread{ //提交回复的子线程
    final SysMessageActivity activity;
	private final String mUserId;
	private final String mUserName;
	private final String mContent;
	private final Handler mHandler;
	
	SysMessageRequestThread(SysMessageActivity parm_activity, String userId,String userName, String content, Handler handler)
	{
                 activity = parm_activity;
		mUserId = userId;
		mUserName = userName;
		mContent = content;
		mHandler = handler;
	}
	
	public void run()
	{
		Message msg = new Message();
		try {
            // The application context is cast to AppContext, which provides the server call.
            AppContext appContext = (AppContext)activity.getApplicationContext();
			String result = appContext.callServer13(mUserId, mUserName,mContent);
			
			// A null response returns at once, so in that case no message reaches the handler.
			if(result == null)
				return ;
			
			JSONObject obj = new JSONObject(result);
			System.out.println("json obj"+obj);
			System.out.println(obj.getString("status"));
			System.out.println(obj.getString("msg"));
			// Status is lowercased, so "OK" and "ok" both count as success.
			String status = obj.getString("status").toLowerCase();
			String msgInfo = obj.getString("msg");
			if(status.equals("ok"))
			{
				msg.what = 1;
				msg.obj = result;
			}
			else
			{
				msg.what = 0;
				msg.obj = msgInfo;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!" );
			e.printStackTrace();
		}
		// Every path except the null response ends here, sending exactly one message. On a JSON
		// error no fields were set, so what keeps its default of 0.
		mHandler.sendMessage(msg);
	}
}
