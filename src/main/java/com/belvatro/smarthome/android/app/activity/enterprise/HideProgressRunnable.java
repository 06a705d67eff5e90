/*
 * Hides the details screen's divider on the UI thread, reversing what ShowJobListRunnable makes
 * visible.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final EnterpriseDetailsActivity activity;

    HideProgressRunnable(EnterpriseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.divider.setVisibility(View.GONE);
    }
}
