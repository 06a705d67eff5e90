/*
 * Click listener that closes the attention dynamics screen by finishing its activity, whatever
 * view was clicked.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;

class AttentionCloseListener implements View.OnClickListener
{
  final AttentionDynamiclActivty activity;

  AttentionCloseListener(AttentionDynamiclActivty activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    activity.finish();
  }
}
