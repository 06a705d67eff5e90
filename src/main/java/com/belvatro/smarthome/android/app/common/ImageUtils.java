/*
 * Static bitmap helpers for decoding, scaling, rotating and saving images and for finding them in
 * the media store. compressAndSaveImage chains several of them: getBitmapByPath decodes the file,
 * getRotationDegrees and rotateBitmap apply the EXIF orientation, computeScaledSize and zoomBitmap
 * shrink the result so its longer side fits maxEdge, and saveImageToSD writes a JPEG. The decoding
 * helpers swallow missing-file and out-of-memory errors and return null, while the save helpers
 * propagate IOException.
 */
package com.belvatro.smarthome.android.app.common;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class ImageUtils {

    /**
     * Scales uniformly so the width fits the screen, and only when the bitmap is at least as wide
     * as the display; height is not checked. Example: a 1080-wide screen and a 2160x1000 bitmap
     * give scale 0.5 and a 1080x500 result, while a 600-wide bitmap keeps scale 1.
     */
    public static Bitmap fitBitmapToScreen(final Activity activity, Bitmap origin)
    {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;

        int bitmapHeight = origin.getHeight();
        int bitmapWidth = origin.getWidth();

        float scale = 1.0f;

        if (bitmapWidth >= screenWidth)
        {
            scale = (float)screenWidth / (float)bitmapWidth;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); // 长和宽放大缩小的比例

        Bitmap resizedBitmap = Bitmap.createBitmap(origin, 0, 0,
                origin.getWidth(), origin.getHeight(), matrix, true);

        return resizedBitmap;
    }

    @SuppressWarnings("deprecation")
    public static Bitmap getBitmapFromMediaStore(final Activity activity,
            String displayName, int kind) {
        Bitmap retval = null;

        String[] projection = new String[] {
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DISPLAY_NAME };
        String selection = MediaStore.Images.ImageColumns.DISPLAY_NAME + "=?";
        // managedQuery leaves the cursor to the activity's lifecycle, so it is not closed here;
        // returns null when no image has that display name.
        Cursor cur = activity.managedQuery(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection, new String[] { String.valueOf(displayName) }, null);
        if (cur != null && cur.getCount() > 0) {
            if (cur.moveToFirst()) {
                int id = cur.getInt(0);
                final ContentResolver cr = activity.getContentResolver();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;

                // Only the first matching row's _ID is used, with inSampleSize fixed at 1.
                retval = ApiCompat.getThumbnail(cr, id, kind, options);
            }
        }
        return retval;
    }

    /**
     * Reads from the app's private files by name, not by path. Returns null when the file is
     * missing or decoding runs out of memory; if opening failed, is stays null and the exception
     * from close is swallowed.
     */
    public static Bitmap loadBitmapFromFile(Context context, String fileName) {
        FileInputStream is = null;
        Bitmap bitmap = null;
        try {
            is = context.openFileInput(fileName);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
        } catch (OutOfMemoryError om) {
        } finally {
            try {
                is.close();
            } catch (Exception e) {
            }
        }

        return bitmap;
    }

    /**
     * The media store's thumbnail (kind such as MICRO_KIND, 3) of the image with that file name,
     * or null when the store has none.
     */
    public static Bitmap loadThumbnail(Context context, String fileName, int kind) {
        // The first match's _ID is used, and the cursor is closed in finally even if the thumbnail
        // call throws.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DISPLAY_NAME + "=?",
                new String[] { fileName }, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? ApiCompat.getThumbnail(context.getContentResolver(),
                    cursor.getLong(0), kind, null) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns src unchanged when the rotated copy cannot be allocated. When a new bitmap is
     * produced, src is recycled, so callers must use only the returned bitmap afterwards.
     */
    public static Bitmap rotateBitmap(Bitmap src, int degrees)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        Bitmap resizedBitmap = null;
        try
        {
            resizedBitmap = Bitmap.createBitmap(src, 0, 0,
                    src.getWidth(), src.getHeight(), matrix, true);
        }
        catch (OutOfMemoryError om)
        {

        }

        if (resizedBitmap == null)
        {
            resizedBitmap = src;
        }
        if (src != resizedBitmap) src.recycle();

        return resizedBitmap;
    }

    /**
     * Stretches to exactly w by h with separate factors, so the aspect ratio changes when w/h
     * differs from the source's: 200x100 to 100x100 uses 0.5 and 1.0. Null in gives null out, and
     * the source is not recycled.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        Bitmap newbmp = null;
        if (bitmap != null) {
            Log.d("ImageUtils", "zoomBitmap前=======宽度是：>" + bitmap.getWidth() + ",高度是：" + bitmap.getHeight());
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            float scaleWidht = ((float) w / width);
            float scaleHeight = ((float) h / height);
            matrix.postScale(scaleWidht, scaleHeight);
            newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

            Log.d("ImageUtils", "zoomBitmap后=======宽度是：>" + newbmp.getWidth() + ",高度是：" + newbmp.getHeight());
        }
        return newbmp;
    }

    public static Bitmap getBitmapByPath(String path) {
        return getBitmapByPath(path, null);
    }

    /**
     * Null when the file cannot be decoded, since zoomBitmap passes null through.
     */
    public static Bitmap getScaledBitmap(String path, int w, int h) {
        return zoomBitmap(getBitmapByPath(path), w, h);
    }

    /**
     * opt may be null for default decoding; a missing file or running out of memory yields null.
     */
    public static Bitmap getBitmapByPath(String path, BitmapFactory.Options opt) {
        Log.d("ImageUtils", "getBitmapByPath()加载SD卡中的图片缓存path-------------->" + path);
        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            File file = new File(path);
            fis = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fis, null, opt);
        } catch (FileNotFoundException e) {
        } catch (OutOfMemoryError om) {
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
            }
        }

        return bitmap;
    }

    /**
     *
     * compute the timestamp
     *
     */
    public static String currentTimestamp() {
        // The pattern has no spaces or colons; SS is milliseconds padded to at least two digits,
        // so 5 ms prints 05 and 123 ms prints 123.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SS");
        return fmt.format(new Timestamp(System.currentTimeMillis()));
    }

    /**
     * Returns an empty string when the query yields no cursor or no row; getColumnIndexOrThrow
     * throws IllegalArgumentException if the provider has no DATA column.
     */
    public static String getPathFromUri(Activity activity, Uri uri)
    {
        String path = "";
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                path = cursor.getString(column_index);
            }
        }
        return path;
    }

    /**
     * Saves a bitmap using activity.openFileOutput().
     *
     * @param context
     * @param filename
     * @param bitmap
     */
    public static void saveBitmap(Context context, String filename, Bitmap bitmap)
            throws IOException {
        saveBitmap(context, filename, bitmap, 100);
    }

    /**
     * Saves a bitmap using activity.openFileOutput().
     *
     * @param context
     * @param filename
     * @param bitmap
     * @param quality
     */
    public static void saveBitmap(Context context, String filename,
            Bitmap bitmap, int quality) throws IOException {
        // Does nothing if any argument is null. The JPEG is compressed fully into memory, then
        // written in one call to the private file, which MODE_PRIVATE replaces if it exists.
        if (bitmap != null && filename != null && context != null) {
            FileOutputStream fos = context.openFileOutput(filename,
                    Context.MODE_PRIVATE);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            try {
                fos.write(baos.toByteArray());
            } finally {
                fos.close();
            }
        }
    }

    /**
     * Get the original bitmap and compress it, then save the compressed image.
     *
     * @param context
     * @param oriPath
     * @param newPath
     * @param maxEdge
     * @param quality
     * @throws IOException
     */
    public static void compressAndSaveImage(Context context, String oriPath,
            final String newPath, int maxEdge, int quality) throws IOException {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inSampleSize = 1;
        // Full-size decode; a null result from a missing file or running out of memory means
        // nothing is written.
        Bitmap bitmap = getBitmapByPath(oriPath, opt);

        if (bitmap != null) {

            if (bitmap != null)
                try {
                    // rotateBitmap recycles this original when it returns a rotated copy; rotating
                    // before measuring lets a 90-degree photo's swapped sides drive the scaling.
                    bitmap = rotateBitmap(bitmap,
                            getRotationDegrees(oriPath));
                } catch (Exception e) {
                    // ignore it
                }

            // Example: 4000x3000 with maxEdge 1280 gives rate 0.32 and a 1280x960 target.
            int[] newSize = computeScaledSize(
                    new int[] { bitmap.getWidth(), bitmap.getHeight() }, maxEdge);

            Bitmap newBitmap = zoomBitmap(bitmap, newSize[0], newSize[1]);
            // The null context skips the media scan.
            saveImageToSD(null, newPath, newBitmap, quality);

        }

    }

    /**
     * Sizes within maxEdge on both sides come back unchanged; otherwise both are multiplied by
     * maxEdge over the longer side and truncated, e.g. 1000x333 at 500 gives 0.5 and 500x166. The
     * input array is not modified.
     */
    public static int[] computeScaledSize(int[] originalSize, int maxEdge)
    {

        int width = originalSize[0];
        int height = originalSize[1];
        if (width > maxEdge || height > maxEdge)
        {

            double newSizeRate = maxEdge / (double) Math.max(width, height);

            width = (int) (newSizeRate * width);
            height = (int) (newSizeRate * height);
        }
        return new int[] { width, height };
    }

    private static int getRotationDegrees(String filepath)
    {
        int rotate = 0;

        try {
            ExifInterface exif;
            exif = new ExifInterface(filepath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation values map to degrees; flipped, transposed, normal or
            // missing orientation and an unreadable file all give 0.
            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotate = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotate = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotate = 270;
                break;

            }

        } catch (IOException e) {
            // ignore it
        }
        Log.d("Kelan", "camera rotation = " + rotate);
        return rotate;
    }

    private static void scanFile(Context context, String path) {

        // Asks the media scanner to index the file so media store queries such as loadThumbnail
        // can find it.
        Intent intent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    public static void saveImageToSD(Context ctx, String filepath, Bitmap bm,
            int quality) throws IOException {
        Log.d("ImageUtils", "saveImageToSD=======>" + filepath);
        if (bm != null) {
            // filepath must contain File.separator; with none, lastIndexOf gives -1 and substring
            // throws. Missing parent directories are created before the file is opened.
            File dirFile = new File(filepath.substring(0, filepath
                    .lastIndexOf(File.separator)));
            if (!dirFile.exists()) {

                dirFile.mkdirs();
            }
            File myCaptureFile = new File(filepath);

            // FileOutputStream replaces an existing file; the stream is closed even if compression
            // throws.
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(myCaptureFile));
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                bos.flush();
            } finally {
                bos.close();
            }

            if (ctx != null)
            {
                scanFile(ctx, filepath);
            }

        }
    }
}
