/*
 * Black placeholder drawable put on an ImageView while its download runs; ImageDownloader reads
 * the task back from it to cancel or match downloads.
 */
package com.belvatro.smarthome.android.app.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.lang.ref.WeakReference;

class DownloadingDrawable extends ColorDrawable {
    /**
     * Weak, so getTask returns null once the task is no longer referenced elsewhere.
     */
    private final WeakReference<BitmapDownloadTask> taskRef;

    public DownloadingDrawable(BitmapDownloadTask bitmapDownloadTask) {
        super(Color.BLACK);
        taskRef = new WeakReference<BitmapDownloadTask>(bitmapDownloadTask);
    }

    public BitmapDownloadTask getTask() {
        return taskRef.get();
    }
}
