/*
 * Thread that calls the server through AppContext.callServer with an account, password and session
 * key, parses the JSON reply, and sends one Message to the given handler. The code is 1 when the
 * status is ok, 0 for any other status with the server's msg as obj, and -1 with the exception as
 * obj when the call or the parsing fails.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

class ServerRequestThread extends Thread{
	
		final MyFriendsActivity activity;
		private final String account;
		private final String password;
		private final String sessionKey;
		private final Handler handler;
		ServerRequestThread(MyFriendsActivity activity,String account,String password,String sessionKey,Handler han){
			this.activity=activity;
			this.account = account;
			this.password = password;
			this.sessionKey = sessionKey;
			this.handler = han;
		}
		public void run(){
			Message msg = new Message(); 
			try { 
				String result = ((AppContext)activity.getApplicationContext()).callServer(account, password, sessionKey); 
				// A null result is reported to the handler as a -1 failure.
				if(result==null){ 
				throw new Exception("no result from server"); 
				} 
				System.out.println("result----------------------:"+result); 
				JSONObject json = new JSONObject(result); 
				System.out.println("json obj"+json); 
				System.out.println(json.getString("status")); 
				System.out.println(json.getString("msg")); 
				// The status is compared without regard to case, so OK also counts as success. A
				// missing status or msg key makes getString throw, which yields -1.
				String status = json.getString("status").toLowerCase(); 
				String message = json.getString("msg"); 
				if (status.equals("ok")) { 
					msg.what = 1; 
					msg.obj = message; 
				} else { 
					msg.what = 0; 
					msg.obj = message; 
				} 

			} catch (Exception e) { 
				e.printStackTrace(); 
				msg.what = -1; 
				msg.obj = e; 
			} 
			this.handler.sendMessage(msg); 
		}
}
