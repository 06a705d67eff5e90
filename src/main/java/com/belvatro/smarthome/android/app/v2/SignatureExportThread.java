/*
 * Runs the sign-in list export request off the UI thread and reports the outcome to a Handler as
 * one message. It calls callServer4 on the application's AppContext with the stored arguments and
 * reads status, msg and url from the JSON reply. A status of "ok" in any letter case sends what 1
 * with the URL. Any other status sends what 0 with the server's msg, and a null reply sends what 0
 * with no obj. An ApiException sends what -1 with the exception.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class SignatureExportThread
  extends Thread
{
  private final String userId;
  private final String token;
  private final String eventId;
  private final String exportFileType;
  private final String exportType;
  private final String email;
  private final Handler handler;
  final ShowSignatureMemberListActivity activity;
  
  SignatureExportThread(ShowSignatureMemberListActivity activity, String userId, String token, 
                        String eventId, String exportFileType, 
                        String exportType, String email, 
                        Handler handler)
  {
    this.activity = activity;
    this.userId = userId;
    this.token = token;
    this.eventId = eventId;
    this.exportFileType = exportFileType;
    this.exportType = exportType;
    this.email = email;
    this.handler = handler;
  }
  
  @Override
  public void run()
  {
    // A new Message starts with what 0. If a JSONException is caught, that message is sent
    // unchanged, with what 0 and no obj.
    Message msg = new Message();
    try
    {
      String result = ((AppContext)this.activity.getApplication()).callServer4(
        this.userId, this.token, this.eventId, this.exportFileType, 
        this.exportType, this.email, "2");
      
      System.out.println("result----------------------:" + result);
      // A null reply is reported as a failure with no server message.
      if (result == null) {
        msg.what = 0;
        this.handler.sendMessage(msg);
        return;
      }
      JSONObject obj = new JSONObject(result);
      System.out.println("json obj" + obj);
      
      System.out.println(obj.getString("status"));
      System.out.println(obj.getString("msg"));
      
      // The status is lowercased, so "OK" and "Ok" also count as success.
      String status = obj.getString("status").toLowerCase();
      String text = obj.getString("msg");
      // status and msg must be present; url is read only on success. A missing key goes to the
      // JSONException path.
      if (status.equals("ok"))
      {
        String url = obj.getString("url");
        msg.what = 1;
        msg.obj = url;
      }
      else
      {
        msg.what = 0;
        msg.obj = text;
      }
    }
    catch (ApiException e)
    {
      e.printStackTrace();
      msg.what = -1;
      msg.obj = e;
    }
    catch (JSONException e1)
    {
      System.out.println("json 出了异常！!");
      e1.printStackTrace();
    }
    // One send covers the success, server-error, ApiException and JSON-failure paths. The
    // null-reply path sends earlier and returns.
    this.handler.sendMessage(msg);
  }
}
