/*
 * Background thread that asks AppContext.sendMobileCheckCode for a verification code and posts the
 * result to SendCodeHandler. An "ok" status in any letter case yields what=1, and other statuses
 * yield what=0, both with the server msg. A null reply is reported with a connection failure text.
 * An ApiException is reported as what=-1 with the exception, and a JSON error as what=0 with a
 * fixed data error text.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class SendCodeThread extends Thread
{
  final FindPwdActivity activity;
  private final String code;
  private final Handler handler;
  private final String phone;
  private final String type;

  SendCodeThread(FindPwdActivity activity, String phone, String type, String code, Handler handler)
  {
    this.activity = activity;
    this.phone = phone;
    this.type = type;
    this.code = code;
    this.handler = handler;
  }

  public void run()
  {
    Message message = new Message();
    try
    {
      if (false) {
        throw (ApiException) null;
      }
      AppContext appContext = (AppContext)this.activity.getApplication();
      System.out.println(this.phone);
      String result = appContext.sendMobileCheckCode(this.phone, this.type, this.code);
      System.out.println("获取到的短信验证码是：" + result);
      // A null reply sends its own message and returns early, so the final sendMessage is skipped
      // and only one message goes out.
      if (result == null) {
        message.obj = "无法连接服务器";
        this.handler.sendMessage(message);
        return;
      }
      JSONObject jsonObject = new JSONObject(result);
      System.out.println(jsonObject.getString("status"));
      System.out.println(jsonObject.getString("msg"));
      // Lowercasing lets any capitalisation of "ok" count as success.
      String statusFlag = jsonObject.getString("status").toLowerCase();
      String msg = jsonObject.getString("msg");
      if (statusFlag.equals("ok")) {
    	  message.what = 1;
    	  message.obj = msg;
      }else{
    	  message.what = 0;
    	  message.obj = msg;
      }
    } catch (ApiException apiException) {
      apiException.printStackTrace();
      message.what = -1;
      message.obj = apiException;
    } catch (JSONException jsonException) {
    	jsonException.printStackTrace();
    	message.what = 0;
    	message.obj = "数据错误";
    }
    this.handler.sendMessage(message);
  }
}
