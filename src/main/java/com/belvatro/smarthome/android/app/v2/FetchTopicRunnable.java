/*
 * Fetches the topic header for the activity's eventId through callServer20, using the current
 * user. It stores the reply string in the activity's headerJson field.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

class FetchTopicRunnable implements Runnable {
    final ActivitiesCommunicationActivity activity;

    FetchTopicRunnable(ActivitiesCommunicationActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            this.activity.headerJson = AppContext.registerLifecycleCallbacks().callServer20(AppContext.currentUserId, AppContext.currentUserName, "" + this.activity.eventId);
            return;
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }
}
