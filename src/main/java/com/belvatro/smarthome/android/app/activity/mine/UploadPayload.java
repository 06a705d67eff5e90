/*
 * Serializable holder for one encoded file string, read back by getData for the upload call.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import java.io.Serializable;

public class UploadPayload
  implements Serializable
{
  private String data;

  public String getData()
  {
    return this.data;
  }

  public void setData(String url) {
    this.data = url;
  }
}
