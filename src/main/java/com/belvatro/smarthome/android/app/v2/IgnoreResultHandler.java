/*
 * Receives request results and discards them: every what value, including 1, 0 and -1, falls into
 * an empty branch, so nothing on screen changes.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

class IgnoreResultHandler extends Handler
{
  IgnoreResultHandler(ShowActivitiesSummaryActivity activity)
  {
    this.activity = activity;
  }

  final ShowActivitiesSummaryActivity activity;

  @Override
  public void handleMessage(Message msg)
  {
    if (msg.what == 1)
    {
    }
    else if (msg.what == 0)
    {
    }
    else
    {
      int what = msg.what;
    }
  }
}
