/*
 * Starts ApplyApproveActivity through the handler's activity; UserAccountInfoHandler attaches it
 * to certifyView when certifyStatus is none of 0, 2 or 3.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class CertifyButtonClickListener
  implements View.OnClickListener
{
  final UserAccountInfoHandler handler;
  
  CertifyButtonClickListener(UserAccountInfoHandler handler)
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
