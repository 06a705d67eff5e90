/*
 * Handler that adds a picked image path to the summary's list on what 1, then refreshes the grid
 * and the submit button.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Handler;
import android.os.Message;

class SummaryImageAddHandler extends Handler
{
  final AddActivitiesSummaryActivity activity;

  SummaryImageAddHandler(AddActivitiesSummaryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    if (msg.what == 1)
    {
      // Messages without an object are dropped before anything changes, so no null path enters the
      // list; other codes are ignored too.
      if (msg.obj == null)
        return;

      String path = msg.obj.toString();
      this.activity.imagePaths.add(path);
      this.activity.imageAdapter.notifyDataSetChanged();
      activity.updateSubmitVisibility();
      activity.imageAdapter.notifyDataSetChanged();
    }
  }
}
