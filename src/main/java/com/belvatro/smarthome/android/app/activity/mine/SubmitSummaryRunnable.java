/*
 * Runnable that calls the activity's onUploadFinished and prints the stack trace of any exception
 * rather than letting it escape the thread.
 */
package com.belvatro.smarthome.android.app.activity.mine;

class SubmitSummaryRunnable implements Runnable
{
  final AddActivitiesSummaryActivity activity;

  SubmitSummaryRunnable(AddActivitiesSummaryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    try
    {
      activity.onUploadFinished();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
