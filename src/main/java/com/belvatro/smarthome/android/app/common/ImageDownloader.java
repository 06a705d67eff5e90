/*
 * Loads images into ImageView instances by URL, checking a static soft-reference memory cache,
 * then a disk directory, then the network. displayImage is the entry point: it restarts a
 * ten-second timer that empties the memory cache, shows a cached bitmap if one is found, and
 * otherwise hands off to startDownload, whose path depends on displayState. In CORRECT mode a
 * DownloadingDrawable placeholder ties each view to its BitmapDownloadTask, so a new request can
 * cancel a stale one. computeSampleSize and decodeSampledResource are standalone helpers for
 * decoding resources at reduced size.
 */
package com.belvatro.smarthome.android.app.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ImageDownloader {
    /**
     * Returns 1 when the image fits both bounds, otherwise the smaller of the two rounded ratios.
     * Example: 1000 high by 2000 wide with 400x400 bounds gives heightRatio round(2.5)=3 and
     * widthRatio 5, so 3. If only one side exceeds its bound, the other ratio can round to 0 (a
     * width of 100 against 400 does), which BitmapFactory treats like 1.
     */
    public static int computeSampleSize(BitmapFactory.Options options,
            int maxWidth, int maxHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > maxHeight || width > maxWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height
                    / (float) maxHeight);
            final int widthRatio = Math.round((float) width / (float) maxWidth);

            System.out.println(heightRatio + "===heightRatio");
            System.out.println(widthRatio + "===widthRatio");
            // Choose the smallest ratio as inSampleSize value, this will
            // guarantee a final image
            // with both dimensions larger than or equal to the requested height
            // and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledResource(Resources res, int resId,
            int maxWidth, int maxHeight) {
        // 第一次解析将inJustDecodeBounds设置为true,来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, so
        // computeSampleSize can read them before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = computeSampleSize(options, maxWidth, maxHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Package-private with no setter here; read by startDownload, BitmapDownloadTask and
     * downloadBitmap.
     */
    DisplayState displayState = DisplayState.NO_DOWNLOADED_DRAWABLE;
    /**
     * While null, getCachedBitmap skips the disk lookup and BitmapDownloadTask does not save
     * files.
     */
    String cacheDir = null;

    /**
     * Static, so every ImageDownloader shares one cache keyed by the URL string as passed in; soft
     * references let the collector reclaim bitmaps under memory pressure, which getCachedBitmap
     * sees as a cleared reference.
     */
    private static final ConcurrentHashMap<String, SoftReference<Bitmap>> bitmapCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>(
            5);

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A single instance per downloader lets removeCallbacks in scheduleCacheClear match the
     * runnable posted earlier.
     */
    private final Runnable clearCacheRunnable = new CacheClearRunnable(this);

    public ImageDownloader() {
    }

    /**
     * Because this does nothing, entries reach bitmapCache only through getCachedBitmap's disk
     * reads.
     */
    void cacheBitmap(String urlString, Bitmap bitmap) {
        // Downloaded bitmaps are not kept in memory here.
    }

    private void startDownload(String urlString, ImageView imageView) {
        // displayImage routes a null URL here, which clears the view.
        if (urlString == null) {
            imageView.setImageDrawable(null);
        } else {
            // Proceeds unless this view already has a pending download for the same URL.
            if (cancelPotentialDownload(urlString, imageView)) {
                Bitmap bitmap = null;

                switch (displayState) {
                // Runs on the calling thread and blocks until the HTTP request finishes; a failed
                // download shows null.
                case NO_ASYNC_TASK:
                    bitmap = downloadBitmap(urlString);
                    cacheBitmap(urlString, bitmap);

                    imageView.setImageBitmap(bitmap);
                    break;

                // No placeholder is set, so getDownloadTask cannot find this task later and a
                // newer request for the view does not cancel it; the task still sets the image
                // because displayState is not CORRECT.
                case NO_DOWNLOADED_DRAWABLE:
                    imageView.setMinimumHeight(156);

                    BitmapDownloadTask task = new BitmapDownloadTask(this,
                            imageView);
                    task.execute(urlString);
                    break;

                case CORRECT:
                    task = new BitmapDownloadTask(this, imageView);
                    DownloadingDrawable downloadedDrawable = new DownloadingDrawable(
                            task);
                    // The placeholder goes on before execute so the task is findable from the view
                    // at once and onPostExecute can check that it still owns the view.
                    imageView.setImageDrawable(downloadedDrawable);
                    imageView.setMinimumHeight(156);

                    task.execute(urlString);
                    break;
                }
            }
        }
    }

    private Bitmap getCachedBitmap(String urlString) {
        Bitmap bitmap = null;

        // A cleared reference is removed before falling back to disk. The disk file is the URL
        // text after its last '/', e.g. .../img/a.jpg gives cacheDir/a.jpg; a URL with no '/' uses
        // the whole string. The result is stored even when null, and the next call treats that as
        // a cleared entry and reads the disk again.
        SoftReference<Bitmap> bitmapReference = bitmapCache.get(urlString);

        if (bitmapReference != null) {
            bitmap = bitmapReference.get();

            if (bitmap != null) {
                return bitmap;
            }
            bitmapCache.remove(urlString);
        }
        if (cacheDir != null) {
            bitmap = ImageUtils
                    .getBitmapByPath(cacheDir
                            + "/"
                            + urlString.substring(
                                    urlString.lastIndexOf("/") + 1,
                                    urlString.length()));

            bitmapCache.put(urlString, new SoftReference<Bitmap>(bitmap));
        }

        return bitmap;
    }

    private void scheduleCacheClear() {
        // Removing first makes repeated calls restart the timer rather than stack it, so the cache
        // is cleared ten seconds after the most recent displayImage call, on the main thread.
        handler.removeCallbacks(clearCacheRunnable);
        handler.postDelayed(clearCacheRunnable, 10 * 1000L);
    }

    /**
     * Returns false only when the view's placeholder task is already fetching this same URL, so
     * the caller skips a duplicate. A task for another URL, or one whose url is still null because
     * doInBackground has not started, is cancelled with interruption, and true is returned.
     */
    private static boolean cancelPotentialDownload(String url,
            ImageView imageView) {
        BitmapDownloadTask bitmapDownloadTask = getDownloadTask(imageView);

        if (bitmapDownloadTask != null) {
            String bitmapUrl = bitmapDownloadTask.url;

            if ((bitmapUrl == null) || (!bitmapUrl.equals(url))) {
                bitmapDownloadTask.cancel(true);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Null when the view is null, shows any other drawable, or the placeholder's weak reference
     * has been cleared.
     */
    static BitmapDownloadTask getDownloadTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();

            if (drawable instanceof DownloadingDrawable) {
                DownloadingDrawable downloadedDrawable = (DownloadingDrawable) drawable;

                return downloadedDrawable.getTask();
            }
        }
        return null;
    }

    public void clearCache() {
        bitmapCache.clear();
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void displayImage(String urlString, ImageView imageView) {

        scheduleCacheClear();

        Bitmap bitmap = urlString == null ? null : getCachedBitmap(urlString);
        if (bitmap != null) {
            // Cancelling first stops the pending network fetch; replacing the placeholder also
            // keeps a late finish in CORRECT mode from overwriting the cached image.
            cancelPotentialDownload(urlString, imageView);
            imageView.setImageBitmap(bitmap);
        } else {
            startDownload(urlString, imageView);
        }
    }

    /**
     * Called on the task's background thread or, in NO_ASYNC_TASK mode, directly from
     * startDownload. A fresh client is built per call and shut down in the outer finally, so no
     * connection is reused. Returns null on a non-200 status, a missing entity or any exception,
     * aborting the request in the exception cases.
     */
    Bitmap downloadBitmap(String urlString) {
        HttpClient client = null;

        // Both branches build the same client; only the non-NO_ASYNC_TASK branch sets the user
        // agent.
        if (displayState == DisplayState.NO_ASYNC_TASK) {
            client = new DefaultHttpClient();
        } else {
            client = new DefaultHttpClient();
            client.getParams().setParameter("http.useragent", "Android");
        }

        // Surrounding whitespace is removed before both the request and the file name derived
        // below.
        urlString = urlString.trim();

        HttpGet getRequest = new HttpGet(urlString);

        try {
            HttpResponse response = client.execute(getRequest);

            int statusCode = response.getStatusLine().getStatusCode();

            if (statusCode != HttpStatus.SC_OK) {
                Log.w("ImageDownloader", "Error " + statusCode
                        + " while retrieving bitmap from " + urlString);

                return null;
            }

            HttpEntity entity = response.getEntity();

            if (entity != null) {
                InputStream inputStream = null;
                try {
                    inputStream = entity.getContent();

                    // decodeStream can call skip; the wrapper keeps skipping until the requested
                    // count or end of stream, where a network stream may skip less in one call.
                    final Bitmap bitmap = BitmapFactory
                            .decodeStream(new SkipFullyInputStream(inputStream));
                    BitmapUtil.saveBitmapToFile(bitmap, cacheDir + "/"
                            + urlString.substring(urlString.lastIndexOf("/") + 1, urlString.length()));

                    return bitmap;
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    // Runs after the stream is closed, whether or not decoding succeeded, so the
                    // entity's resources are released.
                    entity.consumeContent();
                }
            }
        } catch (IOException e) {
            getRequest.abort();

            Log.w("ImageDownloader", "I/O error while retrieving bitmap from "
                    + urlString, e);

            return null;
        } catch (IllegalStateException e) {
            getRequest.abort();

            Log.w("ImageDownloader", "Incorrect URL: " + urlString);

            return null;
        } catch (Exception e) {
            getRequest.abort();

            Log.w("ImageDownloader", "Error while retrieving bitmap from "
                    + urlString, e);

            return null;
        } finally {
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }
        return null;
    }
}
