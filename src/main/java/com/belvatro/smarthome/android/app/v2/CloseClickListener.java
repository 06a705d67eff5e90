/*
 * Closes the summary screen on click by calling finish() on the activity it was built with, with
 * no check first.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    CloseClickListener(ShowActivitiesSummaryActivity activity) {
        this.activity = activity;
    }

    final ShowActivitiesSummaryActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
