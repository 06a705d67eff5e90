/*
 * Worker thread that sends the old and new nicknames through AppContext.callServer11 and reports
 * to the handler. A case-insensitive "ok" status sends what 1 with the full reply, and it is the
 * only path that changes the stored user name. Any other status sends what 0 with the reply's msg
 * field. An ApiException sends what -1 with the exception.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileSaveThread extends Thread {
	final ProfileView owner;
	private final String userId;
	private final String userName;
	private final String oldNickName;
	private final String newNickName;
	private final Handler handler;
	
	ProfileSaveThread(ProfileView owner, String userId, String userName,String oldNickName, String newNickName, Handler handler) {
		super();
		this.owner = owner;
		this.userId = userId;
		this.userName = userName;
		this.oldNickName = oldNickName;
		this.newNickName = newNickName;
		this.handler = handler;
	}

	public void run() {
		Message msg = new Message();
		try {
			AppContext ac = (AppContext) owner.context.getApplicationContext();
			
			String result = ac.callServer11(userId, userName, oldNickName, newNickName);
			// A null reply ends the thread with no message and no name change.
			if (result == null) {
				return;
			}
			JSONObject jobj = new JSONObject(result);
			System.out.println("json obj" + jobj);

			String status = jobj.getString("status");
			System.out.println(jobj.getString("status"));
			System.out.println(jobj.getString("msg"));
			
			status = status.toLowerCase();
			String msgd = jobj.getString("msg");
			
			if (status.equals("ok")) {
				msg.what = 1;
				msg.obj = result;
				// keep the new name in the application context
				ac.setUserName(newNickName);
			} else {
				msg.what = 0;
				msg.obj = msgd;
			}
		} catch (ApiException e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		} catch (JSONException e) {
			// Bad JSON or a missing status or msg key still sends the message, with default what 0
			// and null obj.
			System.out.println("json 出了异常！!");
			e.printStackTrace();
		}
		
		handler.sendMessage(msg);

	}

}
