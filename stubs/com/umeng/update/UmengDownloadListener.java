// Stand-in for the Umeng update SDK (com.umeng.update.UmengDownloadListener): progress of an update download.
package com.umeng.update;

public interface UmengDownloadListener {
    void OnDownloadStart();

    void OnDownloadUpdate(int progress);

    void OnDownloadEnd(int result, String file);
}
