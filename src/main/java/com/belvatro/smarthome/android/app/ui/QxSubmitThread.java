/*
 * Sends a permission update on a background thread. It calls AppContext.callServer2 with the four
 * stored strings, parses the JSON reply, and posts exactly one Message to resultHandler when
 * either handled exception or none occurs. what is 1 when "status" equals "ok" in any letter case,
 * with the "msg" text. what is 0 for any other status, a null reply or a missing key, with the
 * text or exception string. what is -1 with the ApiException object. Other exceptions end the
 * thread without sending a message, so the handler never dismisses its dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class QxSubmitThread extends Thread {

	final MyFansQXActivity activity;
    private final String userId;
    private final String accessKey;
    private final String operation;
	private final String extra;
	private final Handler resultHandler;

    QxSubmitThread(MyFansQXActivity myFansQXActivity, String userId, String accessKey,
                                 String operation,String extra, Handler resultHandler) {
		this.activity = myFansQXActivity;
		this.userId = userId;
		this.accessKey = accessKey;
		this.operation = operation;
		this.extra = extra;
		this.resultHandler = resultHandler;
	}

	@Override
    public void run() {
        Message msg= new Message();
        
        try {
            
            // The cast needs the application object to be AppContext.
            AppContext appContext = (AppContext) activity.getApplicationContext();
            String result = appContext.callServer2(userId, accessKey, operation,this.extra);
            
            System.out.println("result----------------------:"+result);
            // A null server reply is reported through the JSONException branch below.
            if(result == null)
                throw new JSONException("empty server reply");
           
            JSONObject jsonObject = new JSONObject(result);
            System.out.println("json obj"+jsonObject);
            System.out.println(jsonObject.getString("status"));
            System.out.println(jsonObject.getString("msg"));

            
            // Lower-casing means "OK" and "Ok" also count as success.
            String status = jsonObject.getString("status").toLowerCase();//请求状态
            String recevieMessage = jsonObject.getString("msg");//描述信息  
            if(status.equals("ok")){
            	msg.what= 1;
            	msg.obj = recevieMessage;
            }else{
            	msg.what= 0;
            	msg.obj = recevieMessage;     	
            }
                
        } catch (ApiException e) {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e) {
        	
			System.out.println("json 出了异常！!");
			e.printStackTrace();
			msg.what = 0;
			msg.obj = e.toString();
		}
        // Both the success path and the caught-error paths reach this line, so the handler
        // dismisses the progress dialog in each of those cases.
        resultHandler.sendMessage(msg);
        
    }
}
