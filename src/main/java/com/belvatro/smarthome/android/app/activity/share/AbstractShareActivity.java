/*
 * Base for share targets that turns an incoming share Intent into text plus local image paths and
 * hands them to onShareContent. handleIntent runs handleShareIntent on a pool thread. That method
 * reads EXTRA_TEXT, EXTRA_TITLE and the EXTRA_STREAM Uris into shareText, shareTitle and
 * imageUris, and maps each Uri through getImagePath, which may write a compressed copy to external
 * storage. It then posts a ShareDataRunnable to handler, so the subclass hook runs on the main
 * thread where the activity was built. getShareData separately builds a map from either a repost
 * Intent or an external subject-plus-link share, and addImages caps a list at nine entries.
 */
package com.belvatro.smarthome.android.app.activity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.belvatro.smarthome.android.app.common.FileUtils;
import com.belvatro.smarthome.android.app.common.ImagePickHelper;
import com.belvatro.smarthome.android.app.common.ImageUtils;
import com.belvatro.smarthome.android.app.common.StringUtils;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.holoeverywhere.app.Activity;

public class AbstractShareActivity extends Activity {
    protected String shareText;
    protected String shareTitle;
    /** Where a photo taken for the form is written; the pick result reads it back. */
    public String picturePath;
    /**
     * Set by handleShareIntent: 0 when the action is not a send, 1 for text/plain, 2 for one
     * image, 3 for several images.
     */
    protected int shareType = 0;
    /**
     * Cleared and refilled by readSingleImage, replaced as a whole by readMultipleImages, and
     * cleared for a plain-text share.
     */
    protected ArrayList<Uri> imageUris = new ArrayList<Uri>();

    /**
     * Maps a shared image Uri to a file path, preferring a cached thumb_ copy under
     * belvaTro/Camera on external storage. If no thumbnail can be loaded, the Uri string itself
     * is returned.
     */
    protected String getImagePath(Uri uri) {
        // When ImagePickHelper yields an empty path, resolution falls back to ImageUtils.
        String imagePath = ImagePickHelper.getPath(this.getApplicationContext(), uri);
        if (StringUtils.isEmpty(imagePath))
            imagePath = ImageUtils.getPathFromUri(this, uri);
        // The bitmap is only checked for null below. It decides whether a file path or the raw Uri
        // string comes back, and the 100x100 decode is the fallback test when no cached thumbnail
        // exists.
        Bitmap thumb = ImageUtils.loadThumbnail(this, FileUtils.getFileName(imagePath), 3);
        if (thumb == null && !StringUtils.isEmpty(imagePath))
            thumb = ImageUtils.getScaledBitmap(imagePath, 100, 100);
        if (thumb != null) {
            String dirPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/belvaTro/Camera/";
            File fileDir = new File(dirPath);
            // mkdirs also creates missing parent directories; its result is not checked.
            if (!fileDir.exists())
                fileDir.mkdirs();

            String fileName = FileUtils.getFileName(imagePath);
            String imgPath;
            File imgfile = null;
            // A name that already starts with thumb_ and exists in the camera directory is used as
            // is, so thumb_photo.jpg stays thumb_photo.jpg and never becomes
            // thumb_thumb_photo.jpg. imgPath is assigned only when the prefix test passes, because
            // of short-circuit evaluation.
            if (fileName.startsWith("thumb_")
                    && new File((imgPath = dirPath + fileName)).exists()) {
                imgfile = new File(imgPath);
            } else {
                String filename = "thumb_" + fileName;
                String path = dirPath + filename;
                // Reuses an earlier copy instead of compressing again, e.g. photo.jpg maps to
                // .../belvaTro/Camera/thumb_photo.jpg.
                if (new File(path).exists()) {
                    imgfile = new File(path);
                } else {
                    // On IOException the resolved original path is returned instead of a copy, so
                    // the caller still gets a file path.
                    try {
                        ImageUtils.compressAndSaveImage(this, imagePath, path, 800, 80);
                        imgfile = new File(path);

                        System.out.println(imgfile + "-------------------imgfile---------");
                    } catch (IOException e) {
                        e.printStackTrace();
                        return imagePath;
                    }
                }
            }
            // Every branch that reaches this line has set imgfile.
            imagePath = imgfile.getAbsolutePath();
        } else {
            imagePath = uri.toString();
        }
        return imagePath;
    }

    protected HashMap<String, Object> getShareData() {
        HashMap<String, Object> data = null;
        Intent intent = getIntent();
        boolean isRefined = intent.getBooleanExtra("belvatro.iot.reword", false);
        if (isRefined) {
            data = (HashMap<String, Object>) intent.getSerializableExtra("belvatro.iot.data");
            if (data == null)
                return data;
            data.put("shareUrl", data.get("url"));
            if (data.get("title") == null || TextUtils.isEmpty(String.valueOf(data.get("title")))) {
                if (data.get("content.reword") != null)
                    data.put("title", "转发了://" + data.get("content.reword"));
                else
                    data.put("title", "转发了分享");
            }
        } else {
            try {
                Uri mUri;
                String shareSubject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
                // This local shadows the shareText field, so the field is left unchanged here.
                String shareText = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (!TextUtils.isEmpty(shareSubject) && !TextUtils.isEmpty(shareText)) {
                    mUri = Uri.parse(shareText);
                    if (mUri != null && mUri.getScheme() != null) {
                        data = new HashMap<String, Object>();
                        data.put("ShareChannel", "external");
                        data.put("shareUrl", mUri.toString());
                        data.put("title", shareSubject);
                    }
                }
            } catch (Exception e) {
                // Any parse failure is swallowed and data stays null.
                e.printStackTrace();
            }
        }

        return data;
    }

    /**
     * Moves share handling off the calling thread, so getImagePath's disk and compression work
     * does not run on the main thread.
     */
    protected void handleIntent(Intent intent) {
        ThreadPoolHelper.execute(new IntentRunnable(this, intent));
    }

    /**
     * Created during construction on the main thread, so runnables posted to it from the pool
     * thread run there.
     */
    Handler handler = new Handler();

    protected boolean handleShareIntent(Intent intent) {
        try {
            // These lines only log the extras; any failure here is swallowed so that logging
            // cannot stop the share.
            Bundle extras = intent.getExtras();
            if (extras != null && extras.size() > 0) {
                for (String key : extras.keySet()) {
                    Log.d("Tianyu", "extra data [" + key + "] = " + extras.getString(key));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String action = intent.getAction();
        String type = intent.getType();
        Log.e("Tianyu", "share type = " + type + " text = " + shareText);
        // Keeps the earlier text so that a new Intent without EXTRA_TEXT, such as an onNewIntent
        // carrying only images, does not blank out text already read.
        String lastText = shareText;
        try {
            readText(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (shareText == null || shareText.length() == 0)
            shareText = lastText;

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                readText(intent);
                shareType = 1;
                // A text share drops images left over from an earlier Intent, so none are
                // re-delivered.
                imageUris.clear();
            } else if (type.startsWith("image/")) {
                readSingleImage(intent);
                shareType = 2;
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                readMultipleImages(intent);
                shareType = 3;
            }
        } else {
            shareType = 0;
            return false;
        }
        // A failure on one Uri skips only that image. An empty list is still posted, so
        // onShareContent runs even when there are no images.
        final ArrayList<String> images = new ArrayList<String>();
        for (Uri uri : imageUris) {
            try {
                images.add(getImagePath(uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // onShareContent touches views, so it is posted to the main-thread handler instead of
        // being called on the pool thread.
        handler.post(new ShareDataRunnable(this, images));
        return true;
    }

    protected void onShareContent(String content, List<String> imagePaths) {
    }

    /**
     * Appends non-null paths until images holds nine, then stops and returns false. For example,
     * with 7 images and 4 new paths, two are added, the third sees size 9, and the method returns
     * false. A null list returns true with nothing added, null paths are skipped without counting,
     * and filling exactly to nine still returns true.
     */
    protected boolean addImages(List<String> images, List<String> imagePaths) {
        boolean valid = true;
        if (images != null && imagePaths != null) {
            for (String string : imagePaths) {
                if (images.size() < 9) {
                    if (string != null)
                        images.add(string);
                } else {
                    valid = false;
                    break;
                }
            }

            return valid;
        } else {
            return valid;
        }
    }

    void readText(Intent intent) {
        // Absent extras become null, so shareTitle is overwritten even when the Intent carries no
        // title.
        shareText = intent.getStringExtra(Intent.EXTRA_TEXT);
        shareTitle = intent.getStringExtra(Intent.EXTRA_TITLE);
    }

    void readSingleImage(Intent intent) {
        // A missing EXTRA_STREAM puts a null entry in the list.
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        this.imageUris.clear();
        this.imageUris.add(uri);
    }

    void readMultipleImages(Intent intent) {
        // Replaces the list object instead of filling it; a missing extra becomes a new empty
        // list.
        imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (imageUris == null)
            imageUris = new ArrayList<Uri>();
    }
}
