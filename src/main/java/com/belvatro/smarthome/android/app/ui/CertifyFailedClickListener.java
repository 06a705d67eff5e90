/*
 * Starts ApplyApproveActivity through the handler's activity; UserAccountInfoHandler sets it on
 * realNameText when certifyStatus is 2, whose text reports a failed certification.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class CertifyFailedClickListener
  implements View.OnClickListener
{
  final UserAccountInfoHandler handler;
  
  CertifyFailedClickListener(UserAccountInfoHandler handler)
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
