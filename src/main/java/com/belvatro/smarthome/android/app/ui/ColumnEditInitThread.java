/*
 * Fetches the server date through AppContext.getServerDate on a worker thread, parses it as JSON
 * and reports to the handler with one Message. If status is "ok" in any letter case, the message
 * has what 1 and the whole raw response as obj. Any other status gives what 0 with the msg field,
 * and an ApiException gives what -1 with the exception.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ColumnEditInitThread extends Thread {
	private final Handler handler;

	ColumnEditInitThread(ColumnEditActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	final ColumnEditActivity activity;
             public void run() {
            	 Message msg = new Message();
                    try {
                    	
                    	String result = ((AppContext) activity.getApplication())
                    			.getServerDate();
                    
                    
                     // The response must be a JSON object with readable status and msg keys; if a
                     // key is missing or the body is not JSON, a JSONException is thrown.
                     JSONObject jsonObj = new JSONObject(result);
                     System.out.println("jsonObj----------------------:" + jsonObj);
                     System.out.println(jsonObj.getString("status"));
                     System.out.println(jsonObj.getString("msg"));
                     String status = jsonObj.getString("status")
                    		.toLowerCase();
                     String msgStr = jsonObj.getString("msg");
                     if (status.equals("ok")) {
                    	msg.what = 1;
                             msg.obj = result;
                    	} else {
                    		msg.what = 0;
                            msg.obj = msgStr;
                             }
                    } catch (ApiException e) {
                        e.printStackTrace();
                        msg.what = -1;
                        msg.obj = e;
                    } catch (JSONException e) {
                        // After a JSONException the message still goes out, with its defaults of
                        // what 0 and a null obj.
                        System.out.println("json 出了异常！!");
                        e.printStackTrace();
                    }
                    handler.sendMessage(msg);
                    
            }
}
