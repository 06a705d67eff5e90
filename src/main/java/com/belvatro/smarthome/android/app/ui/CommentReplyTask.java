package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follows the same flow as CommentPubTask but adds the comment (CommentAdd) through callServer. It
 * replies with what 1 and the new id, what 0 and the server's msg, or what -1 and the ApiException.
 */
class  CommentReplyTask extends Thread {
	private final String userId;
	private String userName;
	private final String channel;
	private String forumId;
	private final String parentId;
	private final String content;
	private final String replyUser;
	private final Handler handler;

	CommentReplyTask(CommentPubActivity activity, String userId, String userName, String channel, String forumId, String parentId, String content, String replyUser, Handler handler) {
		this.activity = activity;
		this.userId = userId;
		this.userName = userName;
		this.channel = channel;
		this.forumId = forumId;
		this.parentId = parentId;
		this.content = content;
		this.replyUser = replyUser;
		this.handler = handler;
	}

	final CommentPubActivity activity;
             public void run() {
            	 Message msg = new Message();
                    try {
                    	
                    	String result = ((AppContext) activity.getApplication())
                    			.callServer( userId, userName, channel, forumId, parentId, content, replyUser);
                    	// A null reply exits without sending a message, so the handler is never
                    	// called.
                    	if(result==null)
                    		return;
                         JSONObject jsonObj = new JSONObject(result);
                         System.out.println("json obj"+jsonObj);
                         System.out.println(jsonObj.getString("status"));
                         System.out.println(jsonObj.getString("msg"));
                         String status = jsonObj.getString("status")
                        		.toLowerCase();
                         String msgStr = jsonObj.getString("msg");
                         if (status.equals("ok")) {
                            // Takes the id from the first element of data. An empty array makes
                            // getJSONObject(0) throw a JSONException.
                            JSONObject item = jsonObj.getJSONArray("data").getJSONObject(0);
                            System.out.println(item.getString("id"));
                            msg.obj = item.getString("id");
                        	msg.what = 1;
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
                    // After a JSONException the message is sent with what 0 and "数据错误" as obj.
                    handler.sendMessage(msg);
                    
            }
}
