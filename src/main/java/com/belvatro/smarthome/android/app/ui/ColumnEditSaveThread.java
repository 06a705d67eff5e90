/*
 * Sends a user id, content and column name to the server through AppContext.callServer2 on a
 * worker thread, then parses the JSON reply and posts one Message to the handler. Success carries
 * the server's msg text, not the raw response, so what 1 and what 0 both hold msgStr and differ
 * only in the code. An ApiException gives what -1 with the exception as obj.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ColumnEditSaveThread extends Thread {
	private final String userId;
	private final String content;
	private final String columnName;
	private final Handler handler;
	

		ColumnEditSaveThread(ColumnEditActivity activity, String userId, String content,String columnName, Handler handler) {
		this.activity = activity;
		this.userId = userId;
		this.content = content;
		this.columnName = columnName;
		this.handler = handler;
	}

	final ColumnEditActivity activity;
             public void run() {
            	 Message msg = new Message();
                    try {
                    	
                    	// This callServer2 takes three strings; CommentPubTask calls a
                    	// seven-argument callServer2 on the same AppContext.
                    	String result = ((AppContext) activity.getApplication())
                    			.callServer2( userId, content, columnName);
                    	System.out.println("result----------------------:" + result);
                         JSONObject jsonObj = new JSONObject(result);
                         System.out.println(jsonObj.getString("status"));
                         System.out.println(jsonObj.getString("msg"));
                         String status = jsonObj.getString("status")
                        		.toLowerCase();
                         String msgStr = jsonObj.getString("msg");
                         // A status of "Ok" or "OK" is lowered to "ok" and counts as success; any
                         // other value, even an empty string, counts as failure.
                         if (status.equals("ok")) {
                        	msg.what = 1;
                                 msg.obj = msgStr;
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
                   // After a JSONException the message goes out with what 0 and "数据错误".
                   handler.sendMessage(msg);
                    
            }
}
