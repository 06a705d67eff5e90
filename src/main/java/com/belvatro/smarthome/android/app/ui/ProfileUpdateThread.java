/*
 * Holds the ten profile values fixed at construction, so edits made to the form after a save
 * begins do not change what is sent. Each run sends exactly one message to the handler, using the
 * code scheme described above, and the ok check ignores case.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves the profile off the UI thread through callServer. Results use the same codes as the query:
 * 1 for ok, 0 for the server msg, -1 for an ApiException or no response.
 */
class ProfileUpdateThread
  extends Thread
{
  final UserAccountActivity activity;
  private final String userId;
  private final String userName;
  private final String gender;
  private final String imageUrl;
  private final String goodAt;
  private final String province;
  private final String city;
  private final String sign;
  private final String openStatus;
  private final String certifyFlag;
  private final Handler handler;
  
  /**
   * Arguments must follow callServer's parameter order, because mixing up two of the adjacent
   * String parameters still compiles.
   */
  ProfileUpdateThread(UserAccountActivity activity, String userId, String userName, String gender, String imageUrl, String goodAt, String province, String city, String sign, String openStatus, String certifyFlag, Handler handler)
  {
    this.activity = activity;
    this.userId = userId;
    this.userName = userName;
    this.gender = gender;
    this.imageUrl = imageUrl;
    this.goodAt = goodAt;
    this.province = province;
    this.city = city;
    this.sign = sign;
    this.openStatus = openStatus;
    this.certifyFlag = certifyFlag;
    this.handler = handler;
  }
  
  @Override
  public void run()
  {
    Message message = new Message();
    try
    {
      String str = ((AppContext)this.activity.getApplicationContext()).callServer(this.userId, this.userName, this.gender, this.imageUrl, this.goodAt, this.province, this.city, this.sign, this.openStatus, this.certifyFlag);
      System.out.println("result----------------------:" + str);
      // A null response is sent as what -1 with obj null, so the handler still closes the dialog.
      if (str == null) {
        message.what = -1;
        this.handler.sendMessage(message);
        return;
      }
      // getString throws JSONException when status or msg is missing.
      JSONObject result = new JSONObject(str);
      System.out.println("json obj" + result);
      System.out.println(result.getString("status"));
      System.out.println(result.getString("msg"));
      String s = result.getString("status").toLowerCase();
      String msg = result.getString("msg");
      // Any other status sends the server msg as a string under what 0.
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
      // After a parse failure no code is set, so the message goes out with Message's default what
      // 0 and a null obj.
      System.out.println("json 出了异常！!");
      e.printStackTrace();
    }
    this.handler.sendMessage(message);
  }
}
