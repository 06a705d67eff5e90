/*
 * Converts between bitmaps and byte arrays and writes a compressed bitmap to external storage.
 * saveBitmapToFile compresses with compressToBytes and wraps the JPEG bytes with the path in a
 * NamedBytes object. It then writes that object with Java serialization, so the file holds a
 * serialized object rather than a plain JPEG image.
 */
package com.belvatro.smarthome.android.app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;

public final class BitmapUtil {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");



    private static final String TAG = BitmapUtil.class.getName();

    private static long timestamp = 0L;

    /**
     * bytes[]转换成Bitmap
     *
     * @param data
     * @return
     */
    public static Bitmap decodeBitmap(byte[] data) {

        // An empty array returns null without decoding, and BitmapFactory also returns null for
        // bytes it cannot decode; a null array throws NullPointerException on the length check.
        if (data.length == 0)
            return null;

        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * 保存压缩图片到sd卡中.
     *
     * @param bitmap
     * @param FilePath
     */
    public static void saveBitmapToFile(Bitmap bitmap, String FilePath) {
        String sdcardState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
            // Every dot in the whole path is removed, including one in a folder name or extension,
            // so "a/b.jpg" becomes "a/bjpg"; the file is written and recorded under that changed
            // path.
            FilePath = FilePath.replace(".", "");

            // The folder is the text before the last slash; a path without a slash makes
            // lastIndexOf return -1, so substring throws before the try block is reached.
            String fileName = FilePath
                    .substring(0, FilePath.lastIndexOf("/"));
            File file = new File(fileName);
            if (!file.exists()) {
                file.mkdirs();
            }

            try {
                ObjectOutputStream oos = new ObjectOutputStream(
                        new FileOutputStream(FilePath));
                NamedBytes namedBytes = new NamedBytes(compressToBytes(
                        bitmap), FilePath);
                oos.writeObject(namedBytes);
                oos.flush();
                oos.close();
            } catch (Exception e) {
                // Any failure while serializing or writing is only logged; the caller gets no
                // signal.
                Log.e(TAG, e.toString());
            }
        } else {
            Log.e(TAG, "not found sdcard");
        }
    }

    /*
     * 将bitmap转换成bytes[] 字节流.JPEG质量为50.
     */
    public static byte[] compressToBytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 50 out of 100 trades image detail for size, and the whole encoded image is held
        // in memory.
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        return baos.toByteArray();
    }
    
}
