/*
 * Runs the sign-in query for a scanned code. It calls callServer18 with the current user's id and
 * name and with the page index and size as decimal strings, then schedules two runnables on
 * activity.handler with the label and the parsed reply. BarcodeToastRunnable is posted at once and
 * BarcodeRestartRunnable 1500 ms later, so the message is shown before the camera resumes.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

import java.util.Collections;

class BarcodeQueryTask implements Runnable {
    final BarcodeActivity activity;
    private final int pageIndex;
    private final int pageSize;
    private final String label;

    BarcodeQueryTask(BarcodeActivity activity, int pageIndex, int pageSize, String label) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.label = label;
    }

    @Override
    public void run() {
        try {
            String srcString = AppContext.registerLifecycleCallbacks().callServer18(AppContext.currentUserId, AppContext.currentUserName, pageIndex + "", pageSize + "");
            JSONObject jsonObject = new JSONObject(srcString);
            if (jsonObject != null) {
                if (jsonObject.getString("status") != null) {
                    activity.handler.post(new BarcodeToastRunnable(this, label, jsonObject));
                    activity.handler.postDelayed(new BarcodeRestartRunnable(this, label, jsonObject), 1500);
                }
            }
        } catch (Exception e) {
            // A failed call or a reply without a status is shown as a failed sign-in, and the
            // camera restarts as after a reply.
            e.printStackTrace();
            // The failure object carries only msg, the one key both runnables read, so they behave
            // as they would for a real reply.
            JSONObject failure = new JSONObject(Collections.singletonMap("msg", activity.getString(R.string.error_check_in_failed)));
            activity.handler.post(new BarcodeToastRunnable(this, label, failure));
            activity.handler.postDelayed(new BarcodeRestartRunnable(this, label, failure), 1500);
        }
    }
}
