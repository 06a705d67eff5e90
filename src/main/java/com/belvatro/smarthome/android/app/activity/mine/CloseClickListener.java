/*
 * Click listener that finishes the add-summary activity, closing the screen whichever view was
 * clicked.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{
  final AddActivitiesSummaryActivity activity;

  CloseClickListener(AddActivitiesSummaryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    activity.finish();
  }
}
