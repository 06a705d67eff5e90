/*
 * Handler that collects image upload results on the main thread: what 1 submits the summary with
 * no URLs at once, what 2 appends one URL and counts it.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

class SummaryUploadHandler extends Handler
{
  final AddActivitiesSummaryActivity activity;

  SummaryUploadHandler(AddActivitiesSummaryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    if (msg.what == 1)
    {
      ThreadPoolHelper.execute(new EmptyUploadReporter(this));
    }
    else if (msg.what == 2)
    {
      String path = (String)msg.obj;
      activity.buffer.append(path);
      activity.buffer.append(";");

      // Drops the trailing semicolon: a buffer of "a;b;" yields "a;b".
      String urls = activity.buffer.substring(0, activity.buffer
          .length() - 1).toString();
      // Counts successful uploads only, so a failed image keeps the count below the path count and
      // the URL submission is not reached.
      activity.counter += 1;

      // submit once every image has been uploaded
      if (activity.imagePaths.size() == activity.counter)
        ThreadPoolHelper.execute(new PayloadUploadReporter(this,
          urls));
    }
  }
}
