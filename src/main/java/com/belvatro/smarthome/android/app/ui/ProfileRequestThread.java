/*
 * Fetches the user's profile off the UI thread through AppContext.callServer5 and posts the
 * outcome to the handler. A status of ok, compared without regard to case, sends what 1 with the
 * raw JSON string for the handler to parse. Any other status sends what 0 with the server msg, and
 * an ApiException sends -1 with the exception.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileRequestThread
  extends Thread
{
  final UserAccountActivity activity;
  private final String userId;
  private final String userName;
  private final String queryKey;
  private final String queryValue;
  private final Handler handler;
  
  ProfileRequestThread(UserAccountActivity activity, String userId, String userName, String queryKey, String queryValue, Handler handler)
  {
    this.activity = activity;
    this.userId = userId;
    this.userName = userName;
    this.queryKey = queryKey;
    this.queryValue = queryValue;
    this.handler = handler;
  }
  
  @Override
  public void run()
  {
    Message message = new Message();
    try
    {
      String str = ((AppContext)this.activity.getApplicationContext()).callServer5(this.userId, this.userName, this.queryKey, this.queryValue);
      System.out.println("result----------------------:" + str);
      // A null response returns without sending any message, so the handler never runs for it.
      if (str == null) {
        return;
      }
      JSONObject result = new JSONObject(str);
      System.out.println("json obj" + result);
      System.out.println(result.getString("status"));
      System.out.println(result.getString("msg"));
      // With toLowerCase, "OK" and "ok" compare equal; getString throws JSONException if status or
      // msg is absent.
      String s = result.getString("status").toLowerCase();
      String msg = result.getString("msg");
      if (s.equals("ok"))
      {
        message.what = 1;
        message.obj = str;
      }
      else
      {
        message.what = 0;
        message.obj = msg;
      }
    }
    catch (ApiException e)
    {
      e.printStackTrace();
      message.what = -1;
      message.obj = e;
    }
    catch (JSONException e)
    {
      // After a parse failure the message is still sent, with what 0 and the error text in obj.
      System.out.println("json 出了异常！!");
      e.printStackTrace();
      message.what = 0;
      message.obj = e.toString();
    }
    this.handler.sendMessage(message);
  }
}
