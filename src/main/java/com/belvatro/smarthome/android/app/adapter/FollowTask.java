/*
 * Runs one follow or unfollow request off the UI thread. run calls callServer on the AppContext
 * reached through the adapter's context and parses the JSON reply. It sends the Handler what 1
 * with msg when status is "ok" in any letter case, and what 0 with msg otherwise. After an
 * ApiException it sends what -1 with the exception.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class FollowTask extends Thread{

	   final AttentionAdapter adapter;
	   private final String sessionKey;
	   private final String sessionSecret;
	   private final String targetUid;
	   private final String action;
	   private final Handler handler;

	   FollowTask(AttentionAdapter attentionadapter, String sessionKey, String sessionSecret, String targetUid, String action, Handler handler)
	   {
	       adapter = attentionadapter;
	       this.sessionKey = sessionKey;
	       this.sessionSecret = sessionSecret;
	       this.targetUid = targetUid;
	       this.action = action;
	       this.handler = handler;
	   }

	   @Override
	   public void run()
	   {
	       Message message = new Message();
	       try
	       {
	           // The application context must be an AppContext; the cast's ClassCastException is
	           // not caught here.
	           String result_follow = ((AppContext)adapter.context.getApplicationContext()).callServer(sessionKey, sessionSecret, targetUid, action);
	           System.out.println("result----------------------:" + result_follow);
	           JSONObject jsonobj = null;
	           // A null reply ends the thread without a message, so no toast or status change
	           // follows.
	           if (result_follow != null)
	         	    jsonobj = new JSONObject(result_follow);
	             else
	            	    return;
				System.out.println("json obj"+jsonobj);
	             System.out.println(jsonobj.getString("status"));
	             System.out.println(jsonobj.getString("msg"));
	             
	             String  status = jsonobj.getString("status").toLowerCase();
	             String msg = jsonobj.getString("msg");
	    		if(status.equals("ok")){
	    			message.what = 1;
	    			message.obj = msg;
	    		}else{
	    			message.what = 0;
	    			message.obj = msg;
	    		}
	       }
	       catch(ApiException apiexception)
	       {
	           apiexception.printStackTrace();
	           message.what = -1;
	           message.obj = apiexception;
	       } catch (JSONException e) {
			       System.out.println("json 出了异常！!");
			      e.printStackTrace();
			      // what stays at the new Message default of 0, so a bad or incomplete reply
			      // reaches the handler as a failure whose toast shows the exception text.
			      message.obj = e.toString();
		}
	       handler.sendMessage(message);
	   }
	
}
