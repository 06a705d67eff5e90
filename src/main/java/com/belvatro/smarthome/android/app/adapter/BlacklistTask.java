/*
 * Runs one blacklist request off the UI thread and reports the JSON reply to a Handler. run calls
 * callServer4 on the AppContext reached through the view and parses the reply. It sends what 1
 * when status is "ok", else what 0, with msg as obj in both cases. An ApiException is sent as what
 * -1 with the exception as obj.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class BlacklistTask extends Thread{

	   final BlacklistAdapter adapter;
	   private final View view;
	   private final String sessionKey;
	   private final String sessionSecret;
	   private final String targetUid;
	   private final String action;
	   private final Handler handler;

	   BlacklistTask(BlacklistAdapter blacklistadapter, View view, String sessionKey, String sessionSecret, String targetUid, String action, Handler handler)
	   {
	       adapter = blacklistadapter;
	       this.view = view;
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
	           String result_follow = ((AppContext)view.getContext().getApplicationContext()).callServer4(sessionKey, sessionSecret, targetUid, action);
	           System.out.println("result----------------------:" + result_follow);
	           JSONObject jsonobj = null;
	           // A null reply ends the thread without sending any message, so the handler never
	           // hears of this request.
	           if (result_follow != null)
	         	    jsonobj = new JSONObject(result_follow);
	             else
	            	    return;
				System.out.println("json obj"+jsonobj);
	             System.out.println(jsonobj.getString("status"));
	             System.out.println(jsonobj.getString("msg"));
	             
	             // Lower-casing first makes "OK" and "Ok" count as success too.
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
			      // A reply that is not JSON, or lacks "status" or "msg", also ends the thread
			      // without a message.
			      return;
		}
	       handler.sendMessage(message);
	   }
	
}
