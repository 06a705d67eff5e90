// Stand-in for the Umeng update SDK (com.umeng.update.UmengUpdateAgent).
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * The update service cannot be had: the latest published version comes from the system property umeng.update
 * ("versionCode,versionName[,updateLog]"), none by default; a check answers "update" (UpdateStatus.Yes) when it is
 * newer than the app, else "no update", after the call returns. There is never anything to download.
 */
public final class UmengUpdateAgent {
    private static boolean updateOnlyWifi = true;
    private static boolean updateAutoPopup = true;
    private static UmengUpdateListener updateListener;
    private static UmengDownloadListener downloadListener;

    private UmengUpdateAgent() {
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
        updateAutoPopup = autoPopup;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void setDownloadListener(UmengDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * Checks for a newer version and answers later on the main thread, to the listener set by then; with auto popup on,
     * a newer version also shows the SDK's own dialog with its update log.
     */
    public static void update(final Context context) {
        String[] latest = System.getProperty("umeng.update", "0,").split(",", 3);
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            installed = 0;
        }
        final UpdateResponse response = Integer.parseInt(latest[0].trim()) > installed
                ? new UpdateResponse(true, latest[1], latest.length > 2 ? latest[2] : "") : new UpdateResponse(false, null, null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (response.hasUpdate && updateAutoPopup) {
                    new AlertDialog.Builder(context).setTitle("发现新版本 " + response.version).setMessage(response.updateLog).show();
                }
                if (updateListener != null) {
                    updateListener.onUpdateReturned(response.hasUpdate ? UpdateStatus.Yes : UpdateStatus.No, response);
                }
            }
        });
    }

    /** The already downloaded file of the update, null when there is none. */
    public static File getDownloadedFile(Context context, UpdateResponse response) {
        return null;
    }

    /** Downloads the update; without one the download ends failed (result 0). */
    public static void startDownload(Context context, UpdateResponse response) {
        if (downloadListener != null) {
            downloadListener.OnDownloadEnd(0, null);
        }
    }

    /** Opens the package installer on the file. */
    public static void startInstall(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
