/*
 * Starts ApplyApproveActivity; UserAccountInfoHandler sets it on realNameText when certifyStatus
 * is 0, whose text asks the user to apply for real-name certification first.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class NotCertifiedClickListener
  implements View.OnClickListener
{
  final UserAccountInfoHandler handler;
  
  NotCertifiedClickListener(UserAccountInfoHandler handler)
  {
    this.handler = handler;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.handler.activity, ApplyApproveActivity.class);
    this.handler.activity.startActivity(intent);
  }
}
