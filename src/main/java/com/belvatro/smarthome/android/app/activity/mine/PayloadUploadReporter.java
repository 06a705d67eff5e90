/*
 * Runnable that submits the summary with the semicolon-separated URL string that the upload
 * handler built from successful uploads.
 */
package com.belvatro.smarthome.android.app.activity.mine;

class PayloadUploadReporter implements Runnable
{
  final SummaryUploadHandler handler;
  private final String url;

  PayloadUploadReporter(SummaryUploadHandler handler, String url)
  {
    this.handler = handler;
    this.url = url;
  }

  @Override
  public void run()
  {
    handler.activity.submitSummary("" + url);
  }
}
