/*
 * Mirrors a checkbox into the activity's selectedIndex, writing 1 when it is checked and 0 when it
 * is not. PrivacyUpdateHandler sends that value as the last argument of saveAccountInfo.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.CompoundButton;

class RealNameCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final UserAccountActivity activity;
  
  RealNameCheckListener(UserAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    if (isChecked)
    {
      this.activity.selectedIndex = 1;
      System.out.println(this.activity.selectedIndex + "=========isRenzheng");
      return;
    }
    this.activity.selectedIndex = 0;
    System.out.println(this.activity.selectedIndex + "=========isRenzheng");
  }
}
