/*
 * Starts ApplyApproveActivity; UserAccountInfoHandler sets it on certifyView for each certifyData
 * entry, replacing any listener set there by the certifyStatus branch.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class CertifyInfoClickListener
  implements View.OnClickListener
{
  final UserAccountInfoHandler handler;
  
  CertifyInfoClickListener(UserAccountInfoHandler handler)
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
