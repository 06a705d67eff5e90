/*
 * First step of a save, started by SaveClickListener: each path in the activity's cityNames is
 * encoded with FileEncoder and uploaded through callServer7 as jpg. A success status sends what 2
 * with the returned url. No path, a null response, a non-success status or an ApiException sends
 * what 1, so the handler saves the profile without an image.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.FileEncoder;
import com.belvatro.smarthome.android.app.model.TextItem;

import org.json.JSONObject;

class UserAccountImageUploadThread
  extends Thread
{
  final SaveClickListener saveListener;
  private final Handler handler;
  
  UserAccountImageUploadThread(SaveClickListener saveListener, Handler handler)
  {
    this.saveListener = saveListener;
    this.handler = handler;
  }
  
  @Override
  public void run()
  {
    super.run();
    // With an empty list no upload is tried, and a single what 1 is sent.
    if (this.saveListener.activity.cityNames.size() > 0)
    {
      // One message is sent per path; the single path PhotoLoadThread leaves gives one message.
      for (int i = 0; i < this.saveListener.activity.cityNames.size(); i++) {
        try
        {
          TextItem item = new TextItem();
          item.setText(FileEncoder.encode(this.saveListener.activity.cityNames.get(i).toString()));
          AppContext application = (AppContext)this.saveListener.activity.getApplication();
          try
          {
            String str = application.callServer7(item.getText(), "jpg");
            System.out.println("result----------------------:" + str);
            // A null response posts what 1 and ends the thread, so the profile is saved without an image.
            if (str == null) {
              Message message = new Message();
              message.what = 1;
              message.obj = "上传的图片为空";
              this.handler.sendMessage(message);
              return;
            }
            System.out.println(str);
            JSONObject result = new JSONObject(str);
            System.out.println("json obj" + result);
            System.out.println(result.getString("status"));
            System.out.println(result.getString("msg"));
            String status = result.getString("status").toLowerCase();
            // url is read only on success; if it is missing there, getString throws JSONException,
            // which the outer catch takes.
            String url = status.equals("success") ? result.getString("url") : null;
            if (status.equals("success"))
            {
              Message message = new Message();
              message.what = 2;
              message.obj = url;
              this.handler.sendMessage(message);
            }
            else
            {
              Message message = new Message();
              message.what = 1;
              message.obj = "上传的图片为空";
              this.handler.sendMessage(message);
            }
          }
          catch (ApiException e)
          {
            e.printStackTrace();
            Message message = new Message();
            message.what = 1;
            message.obj = "上传的图片为空";
            this.handler.sendMessage(message);
          }
        }
        catch (Exception e)
        {
          // An encoding or JSON failure for a path is only printed: no message is sent for that
          // path, and the loop moves on to the next.
          e.printStackTrace();
        }
      }
      return;
    }
    Message message = new Message();
    message.what = 1;
    message.obj = "上传的图片为空";
    this.handler.sendMessage(message);
  }
}
