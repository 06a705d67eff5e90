/*
 * On any click it calls finish() on the account activity it was built with, and runs no other
 * step.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

/**
 * Closes the screen without saving any edits.
 */
class UserAccountCloseClickListener
  implements View.OnClickListener
{
  final UserAccountActivity activity;
  
  UserAccountCloseClickListener(UserAccountActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
