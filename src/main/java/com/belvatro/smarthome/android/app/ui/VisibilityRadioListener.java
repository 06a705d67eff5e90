/*
 * Copies the text of the newly checked radio button into the activity's friendVisibleLabel.
 * PrivacyUpdateHandler compares that text with 好友可见 to choose openStatus 2 or 1.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class VisibilityRadioListener
  implements RadioGroup.OnCheckedChangeListener
{
  final UserAccountActivity activity;
  
  VisibilityRadioListener(UserAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId)
  {
    RadioButton button = (RadioButton)this.activity.findViewById(checkedId);
    this.activity.friendVisibleLabel = button.getText().toString();
    System.out.println(this.activity.friendVisibleLabel);
  }
}
