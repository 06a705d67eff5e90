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
  private final String firstArg;
  private final String secondArg;
  private final String thirdArg;
  private final String fourthArg;
  private final String fifthArg;
  private final String sixthArg;
  private final Handler handler;
  IdRequestThread(ShareDetailActivity shareDetailActivity, String method, String path, String param,String authAccount,String authPwd,String returnDataType, Handler handler) {
    this.activity = shareDetailActivity;
    this.firstArg = method;
    this.secondArg = path;
    this.thirdArg = param;
    this.fourthArg = authAccount;
    this.fifthArg = authPwd;
    this.sixthArg = returnDataType;
    this.handler = handler;
  }

  public void run() {
     
      Message msg = new Message();
      try {
        // submitComment receives the six strings in constructor order.
        String result = ((AppContext) activity.getApplication()).callServer4(firstArg,secondArg, thirdArg, fourthArg,fifthArg,sixthArg);
    	  System.out.println("result----------------------:"+result);
          if(result==null)
          {
        	  // A null result ends the thread and the handler gets no message.
        	  return;
          }
            JSONObject json = new JSONObject(result);
            System.out.println("json obj" + json);
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));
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
