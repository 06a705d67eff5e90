/*
 * Handles a tap on the avatar by passing two labels, for the phone album and the phone camera, to
 * UserAccountActivity.showChoiceDialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class AvatarClickListener
  implements View.OnClickListener
{
  final UserAccountActivity activity;
  
  AvatarClickListener(UserAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    System.out.println("imageusr onclick()");
    CharSequence[] items = { "手机相册", "手机拍照" };
    this.activity.showChoiceDialog(items);
  }
}
