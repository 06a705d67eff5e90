package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the friend check request (approveFriend, MyFriendsChk) off the UI thread and posts the
 * outcome to resultHandler. what is 1 with msg on status ok, 0 with msg otherwise, and -1 with
 * the exception in obj.
 */
class FriendProfileActionThread  extends Thread{
	final FriendProfileActivity owner;
    private final Handler resultHandler;
    private final String userId;
    private final String userName;
    private final String type;
    private final String targetId;
    private final String content;
    FriendProfileActionThread(FriendProfileActivity owner,String userId,String userName,String type,String targetId,String content,Handler handler){
			this.owner=owner;
			this.userId=userId;
			this.userName=userName;
			this.type=type;
			this.targetId=targetId;
			this.content=content;
			this.resultHandler=handler;
	}
	@Override
	public void run() {
		Message msg=new Message();
		try {
			String result=((AppContext)owner.getApplicationContext()).callServer(userId,userName,type,targetId,content);
			System.out.println("result----------------------:"+result);
			// A null reply is reported as -1 through the JSONException path.
			if(result==null){throw new JSONException("empty reply");} 
			JSONObject json=new JSONObject(result);
			System.out.println("json obj"+json);
			System.out.println(json.getString("status"));			
			System.out.println(json.getString("msg"));
			// The status is lowercased, so "OK" and "ok" both count as success; a missing status
			// or msg key throws JSONException and reports -1.
			String status=json.getString("status").toLowerCase();
			String msgstr=json.getString("msg");
			if(status.equals("ok"))
			{
				msg.what=1;msg.obj=msgstr;
			}else{
				msg.what=0;msg.obj=msgstr;
			}
		} catch (ApiException e1) {
			e1.printStackTrace();
			msg.what=-1;msg.obj=e1;
		} catch (JSONException e) {
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.what=-1;msg.obj=e;
		}

		resultHandler.sendMessage(msg);
	}

	
}
