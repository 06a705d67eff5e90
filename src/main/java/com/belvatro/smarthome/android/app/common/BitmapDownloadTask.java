/*
 * Runs one image download off the main thread for ImageDownloader, then on the main thread passes
 * the result to the owner's cache hooks and shows it in the target view. The view is held only
 * weakly, so a pending download does not keep it alive.
 */
package com.belvatro.smarthome.android.app.common;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {

    final ImageDownloader owner;
    String url;
    private final WeakReference<ImageView> imageViewRef;

    public BitmapDownloadTask(ImageDownloader downloader,
            ImageView imageView) {
        owner = downloader;
        this.imageViewRef = new WeakReference<ImageView>(imageView);
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Recorded here so cancelPotentialDownload can compare URLs; it stays null until the
        // background step starts.
        url = params[0];
        return owner.downloadBitmap(url);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (isCancelled()) {
            bitmap = null;
        }
        owner.cacheBitmap(url, bitmap);
        if (owner.cacheDir != null) {
            BitmapUtil.saveBitmapToFile(bitmap, owner.cacheDir + "/"
                    + url.substring(url.lastIndexOf("/") + 1, url.length()));
        }

        if (imageViewRef != null) {
            ImageView imageView = imageViewRef.get();
            BitmapDownloadTask bitmapDownloaderTask = ImageDownloader.getDownloadTask(imageView);

            // In CORRECT mode the bitmap is shown only if this task is still the one behind the
            // view's placeholder, so a stale task cannot overwrite a newer image; other modes skip
            // this check.
            if ((this == bitmapDownloaderTask) || (owner.displayState != DisplayState.CORRECT)) {
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }
}
