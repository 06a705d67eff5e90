/*
 * Runnable that submits the summary with an empty image-URL string, run when the upload handler
 * gets a what 1 message.
 */
package com.belvatro.smarthome.android.app.activity.mine;

class EmptyUploadReporter implements Runnable
{
  final SummaryUploadHandler handler;

  EmptyUploadReporter(SummaryUploadHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public void run()
  {
    handler.activity.submitSummary("");
  }
}
