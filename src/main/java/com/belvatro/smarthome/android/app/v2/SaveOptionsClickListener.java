/*
 * Shows the activity's choice dialog with two save targets, phone and email. Their order gives
 * them the item indexes 0 and 1.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class SaveOptionsClickListener
  implements View.OnClickListener
{
  final ShowSignatureMemberListActivity activity;
  
  SaveOptionsClickListener(ShowSignatureMemberListActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    CharSequence[] items = { "保存至手机", "保存至邮箱" };
    this.activity.showChoiceDialog(items);
  }
}
