/*
 * Turns export result messages into UI updates on ShowSignatureMemberListActivity. A what 1
 * message carries the exported file's URL: the user gets a toast, a FileDownloadRunnable thread
 * fetches the file under its last path segment, and the activity finishes. A what 0 message
 * carries text to show. Any other code only dismisses the progress dialog.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ExportResultHandler
  extends Handler
{
  final ShowSignatureMemberListActivity activity;
  
  ExportResultHandler(ShowSignatureMemberListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message msg)
  {
    // The progress dialog is dismissed for every message, whatever its code.
    this.activity.pd.dismiss();
    String url;
    if (msg.what == 1)
    {
      Toast.makeText(this.activity, 
        "导出成功，文件存放在sd卡中的/homeApp/file/目录下", 
        Toast.LENGTH_SHORT).show();
      
      url = msg.obj.toString();
      String[] segments = url.split("/");
      int len = segments.length;
      // The file name is the part after the last "/", so ".../export/list.xls" gives "list.xls".
      String fileName = segments[(len - 1)];
      
      // The download runs on its own thread, and the activity finishes right after starting it. A
      // failed download comes back to this handler as a what 0 message with text.
      new Thread(new FileDownloadRunnable(this, url, fileName)).start();
      this.activity.finish();
    }
    else if (msg.what == 0)
    {
      try
      {
        // A what 0 message with no obj makes toString throw; the catch prints it and no toast is
        // shown.
        String text = msg.obj.toString();
        Toast.makeText(this.activity, text, Toast.LENGTH_LONG).show();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      int what = msg.what;
    }
  }
}
