/*
 * Dismisses the activity's progress dialog for every message, then toasts the server's msg text:
 * short for what 1, long for what 0, and nothing for other codes such as -1.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows the like result on the handler's thread.
 */
class EventSubmitResultHandler extends android.os.Handler
{
  EventSubmitResultHandler(ShowActivitiesSummaryActivity activity)
  {
    this.activity = activity;
  }

  final ShowActivitiesSummaryActivity activity;

  @Override
  public void handleMessage(Message msg)
  {
    this.activity.progressDialog.dismiss();
    if (msg.what == 1)
    {
      Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
    }
    else if (msg.what == 0)
    {
      Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
    }
    else
    {
      int what = msg.what;
    }
  }
}
