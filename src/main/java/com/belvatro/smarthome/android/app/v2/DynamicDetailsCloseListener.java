/*
 * Closes the ShowDynamicDetailsActivity it holds, through finish, when the view it is attached to
 * is clicked.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class DynamicDetailsCloseListener
  implements View.OnClickListener
{
  final ShowDynamicDetailsActivity activity;
  
  DynamicDetailsCloseListener(ShowDynamicDetailsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
