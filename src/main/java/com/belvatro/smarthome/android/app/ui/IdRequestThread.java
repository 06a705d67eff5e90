/*
 * Runs as a Thread and posts a reply through callServer4 with the user, share, parent, content and
 * reply-target strings from construction, then reports to the handler. On status "ok" it sends
 * what 1 with the new item's id as text, on other statuses what 0 with the msg text, and on an
 * ApiException what -1 with the exception.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  通用请求线程
 *
 */
class IdRequestThread extends Thread{
	final ShareDetailActivity activity;
  private final String userId;
  private final String userName;
  private final String shareId;
  private final String parentId;
  private final String content;
  private final String replyUser;
  private final Handler handler;
  IdRequestThread(ShareDetailActivity shareDetailActivity, String userId, String userName, String shareId,String parentId,String content,String replyUser, Handler handler) {
    this.activity = shareDetailActivity;
    this.userId = userId;
    this.userName = userName;
    this.shareId = shareId;
    this.parentId = parentId;
    this.content = content;
    this.replyUser = replyUser;
    this.handler = handler;
  }

  public void run() {
     
      // Created before the try so that both catch blocks fill the same message that is sent at the
      // end.
      Message msg = new Message();
      try {
        // replyShare receives the six strings in constructor order.
        String result = ((AppContext) activity.getApplication()).callServer4(userId,userName, shareId, parentId,content,replyUser);
    	  System.out.println("result----------------------:"+result);
          if(result==null)
          {
        	  // With no result, run ends without sending, so the handler is never told.
        	  return;
          }
            JSONObject json = new JSONObject(result);
            System.out.println("json obj" + json);
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));
            // Status is compared lower-cased, so "OK" also counts as ok; msg is read even on
            // success, and a missing msg key throws JSONException before the status check.
            String status = json.getString("status").toLowerCase();
            String msgStr = json.getString("msg");

            // On ok, obj is the id of data[0], not msg. A missing data array or id throws
            // JSONException, and so does an empty array.
            if (status.equals("ok")) {
              JSONObject jo = json.getJSONArray("data").getJSONObject(0);
              System.out.println(jo.getString("id"));
              msg.obj  =jo.getString("id");
              msg.what = 1;
            } else {
              msg.what = 0;
              msg.obj = msgStr;
            }
        
      } catch (ApiException e) {
        // obj is the exception itself, so a handler calling toString on it gets the exception's
        // description.
        e.printStackTrace();
        msg.what = -1;
        msg.obj = e;
      } catch (JSONException e) {
    	  System.out.println("json 出了异常！!");
        e.printStackTrace();
        msg.obj = e.toString();
      }

      // Also reached after a JSONException, which sends what 0 with the error text as obj.
      handler.sendMessage(msg);
    } 
}
