/*
 * Shows the outcome of a verification code request after dismissing the progress dialog. On what=1
 * it toasts the server message, and an ApiException shows its own toast. Otherwise any non-null
 * obj is toasted as text.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.ApiException;

class SendCodeHandler extends Handler
{
  final FindPwdActivity activity;

  SendCodeHandler(FindPwdActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message msg)
  {
	  this.activity.progressDialog.dismiss();
    if (msg.what == 1) {
    	Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
    } else if (msg.obj instanceof ApiException) {
      ((ApiException) msg.obj).showToast(this.activity);
    } else if (msg.obj != null) {
      // This covers both what=0 server messages and the connection failure text, which arrives
      // with the default what of 0.
      Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
    }
  }
}
