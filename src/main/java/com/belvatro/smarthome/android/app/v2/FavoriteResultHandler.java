/*
 * Applies an add-favorite result on the handler's thread. It always dismisses the progress dialog
 * first. For what 1 it switches the action button to the collect_on drawable, sets isSubmitting to
 * true and toasts the server text. What 0 only toasts.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.R;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class FavoriteResultHandler extends Handler
{
  FavoriteResultHandler(ShowActivitiesSummaryActivity activity)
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
      this.activity.actionButton.setBackgroundResource(R.drawable.collect_on);
      this.activity.isSubmitting = true;
      Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
    }
    else if (msg.what == 0)
    {
      Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
    }
    else
    {
      // Other codes, including -1 from an ApiException, change nothing beyond the dismissed
      // dialog.
      int what = msg.what;
    }
  }
}
