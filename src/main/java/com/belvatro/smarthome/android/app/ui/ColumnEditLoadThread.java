/*
 * Sends a key and a value to the server through AppContext.callServer5 on a worker thread, parses
 * the JSON reply and reports to the handler with exactly one Message. If the lowercased status is
 * "ok", the message has what 1 and the whole raw response as obj. Any other status gives what 0
 * with the server's msg text. An ApiException gives what -1 with the exception as obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ColumnEditLoadThread extends Thread {
	private final String key;
	private final String value;
	private final Handler handler;
	

		ColumnEditLoadThread(ColumnEditActivity activity, String key, String value, Handler handler) {
		this.activity = activity;
		this.key = key;
		this.value = value;
		this.handler = handler;
	}

	final ColumnEditActivity activity;
             public void run() {
            	 Message msg = new Message();
                    try {
                    	
                    	String result = ((AppContext) activity.getApplication())
                     .callServer5(key, value);
                     // If the reply is not a JSON object, or lacks status or msg, a JSONException
                     // is thrown and the catch below handles it.
                     JSONObject jsonObj = new JSONObject(result);
                     System.out.println("jsonObj----------------------:" + jsonObj);
                     System.out.println(jsonObj.getString("status"));
                     System.out.println(jsonObj.getString("msg"));
                     String status = jsonObj.getString("status")
                    		.toLowerCase();
                     String msgStr = jsonObj.getString("msg");
                     // Example: a status of "OK" is lowered to "ok" and matches, while "fail"
                     // takes the else branch and carries msg.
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
                        System.out.println("json 出了异常！!");
                        e.printStackTrace();
                        msg.what = 0;
                        msg.obj = "数据错误";
                    }
                    // After a JSONException the message is still sent, with what 0 and "数据错误"
                    // as obj.
                    handler.sendMessage(msg);
                    
            }
}
