/*
 * Click listener that starts one PicUploadTask per selected image on the thread pool, all
 * reporting to the same handler; with no images it sends a what 1 message instead.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

class UploadClickListener implements View.OnClickListener
{
  final AddActivitiesSummaryActivity activity;
  private final Handler handler;

  UploadClickListener(AddActivitiesSummaryActivity activity, Handler handler)
  {
    this.activity = activity;
    this.handler = handler;
  }

  @Override
  public void onClick(View v)
  {
    if (activity.imagePaths.size() > 0)
    {
      for (int i = 0; i < activity.imagePaths.size(); ++i)
        ThreadPoolHelper.execute(new PicUploadTask(this, this.handler).setPath(activity.imagePaths.get(i).toString()));
    }
    else
    {
      // An empty selection takes the same what 1 path as a failed upload, so the summary is
      // submitted without images.
      Message msg = new Message();
      msg.what = 1;
      msg.obj = "上传的图片为空";
      this.handler.sendMessage(msg);
    }
  }
}
