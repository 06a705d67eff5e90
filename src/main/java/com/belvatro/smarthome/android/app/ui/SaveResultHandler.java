/*
 * Ends a save by dismissing the activity's progressDialog for every message. On what 1 it shows a
 * success toast and finishes the activity, and on what 0 it toasts obj's text.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SaveResultHandler
  extends Handler
{
  final UserAccountActivity activity;
  
  SaveResultHandler(UserAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    this.activity.progressDialog.dismiss();
    if (message.what == 1)
    {
      Toast.makeText(this.activity, "更新成功", Toast.LENGTH_LONG).show();
      this.activity.finish();
      return;
    }
    if (message.what == 0)
    {
      Toast.makeText(this.activity, message.obj.toString(), Toast.LENGTH_LONG).show();
      return;
    }
    // Any other code, such as -1, does nothing beyond closing the dialog.
    int what = message.what;
  }
}
