/*
 * Background task that uploads one image: it encodes the file at path, sends it through the
 * activity's event service as jpg, and posts the result to the handler as what 2 with the returned
 * data on success or what 1 otherwise.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.common.FileEncoder;
import com.belvatro.smarthome.android.app.event.response.UploadResponse;

class PicUploadTask
  implements Runnable
{
  final UploadClickListener owner;
  private final Handler handler;
  String path;

  PicUploadTask(UploadClickListener owner, Handler handler)
  {
    this.owner = owner;
    this.handler = handler;
    this.path = null;
  }

  /**
   * Returns this so a new task can be configured and handed to the thread pool in one expression.
   */
  public Runnable setPath(String path) {
    this.path = path;
    return this;
  }

  @Override
  public void run()
  {
    UploadPayload payload = new UploadPayload();
    try
    {
      // An encoding failure is swallowed, leaving the payload data null, and the upload still goes
      // ahead with it.
      payload.setData(FileEncoder.encode(this.path));
    }
    catch (Exception ignored)
    {
    }

    UploadResponse response = this.owner.activity.eventService.uploadPic("jpg", payload.getData());
    // A null response is reported as what 1, like a non-success status, so the summary still goes
    // out.
    if (response != null)
    {
      // verify is called before the status is read.
      response.verify();
      if ("success".equals(response.getStatus()))
      {
        Message msg = new Message();
        msg.what = 2;
        // The returned data is what SummaryUploadHandler appends to its URL list.
        msg.obj = response.getData();
        this.handler.sendMessage(msg);
      }
      else
      {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "上传的图片为空";
        this.handler.sendMessage(msg);
      }
    }
    else
    {
      Message msg = new Message();
      msg.what = 1;
      msg.obj = "上传的图片为空";
      this.handler.sendMessage(msg);
    }
  }
}
