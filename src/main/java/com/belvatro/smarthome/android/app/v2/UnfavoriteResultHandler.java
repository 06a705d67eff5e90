/*
 * Applies a cancel-favorite result on the handler's thread. It dismisses the progress dialog for
 * every message. For what 1 it resets the action button to collect_off, toasts the server text and
 * sets isSubmitting back to false. What 0 only toasts.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.R;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UnfavoriteResultHandler extends Handler
{
  UnfavoriteResultHandler(ShowActivitiesSummaryActivity activity)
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
      // setBackgroundResource on the next line replaces this background, so the collect_off
      // drawable is what shows.
      this.activity.actionButton.setBackgroundColor(100);
      this.activity.actionButton.setBackgroundResource(R.drawable.collect_off);
      Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
      this.activity.isSubmitting = false;
    }
    else if (msg.what == 0)
    {
      Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
    }
    else
    {
      int what = msg.what;
    }
  }
}
