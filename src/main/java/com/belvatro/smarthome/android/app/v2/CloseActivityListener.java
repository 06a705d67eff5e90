/*
 * Click listener that finishes the given ShowSubitemThingActivity whenever a view it is attached
 * to is clicked.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {
    final ShowSubitemThingActivity activity;

    CloseActivityListener(ShowSubitemThingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
