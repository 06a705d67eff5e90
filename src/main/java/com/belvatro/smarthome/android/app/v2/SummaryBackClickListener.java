/*
 * Handles the back button. When fromPage is non-null, even an empty string, it opens MainActivity,
 * sets fromPage to "" and finishes. When fromPage is null, it only finishes.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.MainActivity;

class SummaryBackClickListener implements View.OnClickListener {
    SummaryBackClickListener(ShowActivitiesSummaryActivity activity) {
        this.activity = activity;
    }

    final ShowActivitiesSummaryActivity activity;

    @Override
    public void onClick(View v) {
        if (this.activity.fromPage != null) {
            Intent intent = new Intent(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
            this.activity.fromPage = "";
            this.activity.finish();
            return;
        }
        this.activity.finish();
    }
}
