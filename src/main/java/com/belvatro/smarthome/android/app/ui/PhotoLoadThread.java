/*
 * Loads a picked or captured photo off the UI thread, caches a compressed thumb_ copy under the
 * external belvaTro/Camera directory, and posts a preview bitmap. Request code 1 resolves the path
 * from the returned Intent into the activity's pendingValue, and code 2 uses a pendingValue that
 * is already set. On success it writes photoPath and cacheFile on the activity, replaces cityNames
 * with the single cached file path, and sends what 1 with the bitmap to the given handler.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.common.FileUtils;
import com.belvatro.smarthome.android.app.common.ImagePickHelper;
import com.belvatro.smarthome.android.app.common.ImageUtils;
import com.belvatro.smarthome.android.app.common.StringUtils;

import java.io.File;
import java.io.IOException;

class PhotoLoadThread
  extends Thread
{
  final UserAccountActivity activity;
  private final int requestCode;
  private final Intent data;
  private final Handler handler;
  
  PhotoLoadThread(UserAccountActivity activity, int requestCode, Intent data, Handler handler)
  {
    this.activity = activity;
    this.requestCode = requestCode;
    this.data = data;
    this.handler = handler;
  }
  
  @Override
  public void run()
  {
    Bitmap bitmap;
    // Code 1 is the album result: the path comes from the Intent, and ImageUtils.getPathFromUri is
    // the fallback when ImagePickHelper returns an empty path.
    if (this.requestCode == 1)
    {
      // With no Intent data there is nothing to load, and no message is sent.
      if (this.data == null) {
        return;
      }
      Uri uri = this.data.getData();
      String path = ImagePickHelper.getPath(this.activity.getApplicationContext(), this.data);
      if (StringUtils.isEmpty(path)) {
        this.activity.pendingValue = ImageUtils.getPathFromUri(this.activity, uri);
      } else {
        this.activity.pendingValue = path;
      }
      FileUtils.getFileExtension(this.activity.pendingValue);
      String fileName = FileUtils.getFileName(this.activity.pendingValue);
      // A thumbnail looked up by file name is tried first; the file itself is decoded at 100 by
      // 100 only when that returns null and a path exists.
      bitmap = ImageUtils.loadThumbnail(this.activity, fileName, 3);
      if ((bitmap == null) && (!StringUtils.isEmpty(this.activity.pendingValue))) {
        bitmap = ImageUtils.getScaledBitmap(this.activity.pendingValue, 100, 100);
      }
    }
    else if ((this.requestCode == 2) && (!StringUtils.isEmpty(this.activity.pendingValue)))
    {
      // Code 2 needs pendingValue to hold the capture path already; any other code or an empty
      // path leaves bitmap null and the thread ends without a message.
      bitmap = ImageUtils.getScaledBitmap(this.activity.pendingValue, 100, 100);
    }
    else
    {
      bitmap = null;
    }
    if (bitmap != null)
    {
      // The cache directory is created on first use, together with any missing parents.
      String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/belvaTro/Camera/";
      File dirFile = new File(dir);
      if (!dirFile.exists()) {
        dirFile.mkdirs();
      }
      String fileName = FileUtils.getFileName(this.activity.pendingValue);
      String str = dir + fileName;
      // A source already named thumb_ and present in the cache directory is used as is, so
      // "thumb_IMG_1.jpg" does not become "thumb_thumb_IMG_1.jpg".
      if ((fileName.startsWith("thumb_")) && (new File(str).exists()))
      {
        this.activity.photoPath = str;
        this.activity.cacheFile = new File(this.activity.photoPath);
      }
      else
      {
        // Example: pendingValue ".../IMG_1.jpg" gives photoPath
        // "<external>/belvaTro/Camera/thumb_IMG_1.jpg". A file already at that path is reused
        // and not regenerated.
        String thumbName = "thumb_" + fileName;
        this.activity.photoPath = (dir + thumbName);
        if (new File(this.activity.photoPath).exists())
        {
          this.activity.cacheFile = new File(this.activity.photoPath);
        }
        else
        {
          try
          {
            ImageUtils.compressAndSaveImage(this.activity, this.activity.pendingValue, this.activity.photoPath, 800, 80);
            this.activity.cacheFile = new File(this.activity.photoPath);
            System.out.println(this.activity.cacheFile + "-------------------imgfile---------");
          }
          catch (IOException e)
          {
            // On IOException nothing is queued or posted.
            e.printStackTrace();
            return;
          }
        }
      }
      // Clearing before adding leaves exactly one path; PrivacyUpdateHandler saves an uploaded URL
      // only when the list size is 1, and UserAccountImageUploadThread uploads each entry.
      this.activity.cityNames.clear();
      this.activity.cityNames.add(this.activity.cacheFile.toString());
      // The handler receives the preview bitmap, not the compressed file.
      Message message = new Message();
      message.what = 1;
      message.obj = bitmap;
      this.handler.sendMessage(message);
    }
  }
}
