/*
 * Starts a save by showing a cancelable, indeterminate "saving" progress dialog stored in the
 * activity. It then starts UserAccountImageUploadThread, whose messages go to the handler given
 * here.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.view.View;

import org.holoeverywhere.app.ProgressDialog;

class SaveClickListener
  implements View.OnClickListener
{
  final UserAccountActivity activity;
  private final Handler handler;
  
  SaveClickListener(UserAccountActivity activity, Handler handler)
  {
    this.activity = activity;
    this.handler = handler;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.progressDialog = ProgressDialog.show(this.activity, null, "正在保存...", true, true);
    new UserAccountImageUploadThread(this, this.handler).start();
  }
}
