package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.view.View;

class OpenUploadClickListener implements View.OnClickListener{
    final AddActivitiesSummaryActivity activity;
    private final Handler handler;

    OpenUploadClickListener(AddActivitiesSummaryActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void onClick(View v)
    {
        // Every click starts a new upload thread, so repeated clicks upload the list again in
        // parallel. Each click starts from no uploaded URLs, so a retry after a refused submit
        // counts and sends only its own uploads.
        activity.textBuffer.setLength(0);
        activity.count = 0;
        new UploadImagesThread(this, handler).start();
    }
}
