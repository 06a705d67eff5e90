/*
 * Sets the bitmap carried by a what 1 message on the activity's avatarView; what 1 is the code
 * PhotoLoadThread uses, and other codes or a null obj are ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class AvatarImageHandler
  extends Handler
{
  final UserAccountActivity activity;
  
  AvatarImageHandler(UserAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    if ((message.what == 1) && (message.obj != null)) {
      this.activity.avatarView.setImageBitmap((Bitmap)message.obj);
    }
  }
}
