/*
 * Runs the comment post on a worker thread, parses the server's JSON reply and reports through a
 * single Message to the handler. The call goes through the AppContext application object, and
 * status is compared after lowercasing, so "OK" counts as success. When callServer2 returns null,
 * the thread returns without posting anything.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a share comment (ShareReplyAddV2) through callServer2. It replies with what 1 and the new
 * comment id, what 0 and the server's msg, or what -1 and the ApiException.
 */
class  CommentPubTask extends Thread {
	private final String userId;
	private String userName;
	private final String forumId;
	private String parentId;
	private final String content;
	private final String replyUser;
	private final String disRumour;
	private final Handler handler;

	/**
	 * The constructor only stores its arguments; nothing reaches the server until run executes on
	 * the started thread.
	 */
	CommentPubTask(CommentPubActivity activity, String userId, String userName, String forumId, String parentId, String content, String replyUser, String disRumour, Handler handler) {
		this.activity = activity;
		this.userId = userId;
		this.userName = userName;
		this.forumId = forumId;
		this.parentId = parentId;
		this.content = content;
		this.replyUser = replyUser;
		this.disRumour = disRumour;
		this.handler = handler;
	}

	final CommentPubActivity activity;
             public void run() {
            	 Message msg = new Message();
                    try {
                    	
                    	String result = ((AppContext) activity.getApplication())
                    			.callServer2( userId, userName, forumId, parentId, content, replyUser, disRumour);
                    	System.out.println("result----------------------:" + result);
                    	// When the result is null the run ends here: no Message is posted, so
                    	// handleMessage never runs for this post.
                    	if(result==null)
                    		return;
                         JSONObject jsonObj = new JSONObject(result);
                         System.out.println("json obj"+jsonObj);
                         System.out.println(jsonObj.getString("status"));
                         System.out.println(jsonObj.getString("msg"));
                         String status = jsonObj.getString("status")
                        		.toLowerCase();
                         String msgStr = jsonObj.getString("msg");
                         // Example: with status "OK" and data [{"id":"42"}], the message is what 1
                         // with obj "42"; any other status never reads data.
                         if (status.equals("ok")) {
                        	// what is set to 1 before the id is read; if reading throws, the catch
                        	// resets what to 0, so a success code never goes out without an id.
                        	msg.what = 1;
                            // The id is read from the first element of data. An empty array or a
                            // non-object entry makes getJSONObject(0) throw a JSONException.
                            JSONObject item = jsonObj.getJSONArray("data").getJSONObject(0);
                            System.out.println(item.getString("id"));
                            msg.obj = item.getString("id");
                        	} else {
                        		msg.what = 0;
                                msg.obj = msgStr;
                                 }
                    } catch (ApiException e) {
                        // The ApiException from callServer2 is passed on whole as obj, with what
                        // -1.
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
