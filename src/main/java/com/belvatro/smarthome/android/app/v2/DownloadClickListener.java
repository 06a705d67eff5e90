/*
 * Starts a download of the URL stored as the clicked view's tag by passing it to the activity's
 * downloadFile.
 */
package com.belvatro.smarthome.android.app.v2;

import android.util.Log;
import android.view.View;

class DownloadClickListener implements View.OnClickListener {
    DownloadClickListener(ShowActivitiesSummaryActivity activity) {
        this.activity = activity;
    }

    final ShowActivitiesSummaryActivity activity;

    @Override
    public void onClick(View v) {
        String url = (String) v.getTag();
        Log.d("DevTag", "download str = " + url);
        // A view without a tag does nothing, and any exception from downloadFile is printed and
        // not rethrown.
        if (url != null) {
            try {
                this.activity.downloadFile(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
