/*
 * Any click on the attached view only calls the detail activity's openMap(); no state changes
 * here.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class EventDetailRefreshListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventDetailRefreshListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.openMap();
    }
}
