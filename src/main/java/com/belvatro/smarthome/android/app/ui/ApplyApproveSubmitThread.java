/*
 * Background thread that sends the approval request through the application context's callServer5
 * and reports through a single Message to resultHandler. A JSON reply whose lower-cased status is
 * "ok" gives what 1, and any other status gives what 0; both carry the msg text. An ApiException
 * or JSONException gives what -1, with the exception as obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ApplyApproveSubmitThread extends Thread 
{
	private final String nickname,phone,userId,userName,position,company,pics;
	
	private final Handler resultHandler;
	 final ApplyApprove_Re_Activity activity;
	 ApplyApproveSubmitThread(ApplyApprove_Re_Activity activity,String userId,String userName,String nickname,String position,String company,
			 String phone,String pics,Handler resultHandler)
	{
		this.activity=activity;
		this.userId=userId;
		this.userName=userName;
		this.nickname=nickname;
		this.position=position;
		this.company=company;
		this.phone=phone;
		this.pics=pics;
		this.resultHandler = resultHandler;
	}

	@Override
	public void run() {
	    Message msg=new Message();
		
		try 
		{
			AppContext appContext = (AppContext)activity.getApplication();
			String result = appContext.callServer5(userId, userName, nickname,position,company,phone,pics);
			
			
			System.out.println("result----------------------:" + result);
			if (result != null) 
			{
			JSONObject jAccount;
			jAccount = new JSONObject(result);
			System.out.println("json obj" + jAccount);
			
			System.out.println(jAccount.getString("status"));
			System.out.println(jAccount.getString("msg"));
			
			// Lower-casing lets "OK" or "Ok" match as well. getString throws JSONException when
			// status or msg is missing, which sends the -1 branch.
			String status=jAccount.getString("status").toLowerCase();
			String message = jAccount.getString("msg");
			if (status.equals("ok"))
			{
				
				msg.what=1;
				msg.obj=message;
			} 
			else 
			{
				msg.what=0;
			    msg.obj = message;
			}
		
			} 
			else 
			{
			// When the result is null the thread returns here, so no message reaches resultHandler
			// for this call.
			return;
			}
			} catch  (ApiException e) {
				e.printStackTrace();
			msg.what=-1;
			msg.obj = e;
			} 
			catch (JSONException e) 
			{
				System.out.println("json 出了异常！!");
				e.printStackTrace();
			msg.what=-1;
			msg.obj = e;
			}
	         // After a JSONException the message is still sent, with what -1 and obj holding the exception.
	         resultHandler.sendMessage(msg);
	}

}
