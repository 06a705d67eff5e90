/*
 * Describes one file download, with equality decided by downloadId alone.
 */
package com.belvatro.smarthome.android.app.module;

public class DownloadTask {
    String url;

    String path;

    long downloadId;

    String fileName;

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        DownloadTask downloadTask = (DownloadTask)obj;
        // A null argument is never equal, and url, path and fileName take no part in the
        // comparison.
        if (downloadTask != null && this.downloadId == downloadTask.downloadId)
            equal = true;
        return equal;
    }

    @Override
    public int hashCode() {
        return 8192;
    }
}
