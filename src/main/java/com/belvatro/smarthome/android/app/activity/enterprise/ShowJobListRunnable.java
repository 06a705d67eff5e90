/*
 * Installs the job adapter on the details screen's jobList and shows the divider, on the UI
 * thread. JobItemClickListener later reads this same adapter back from jobList to resolve taps.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;

import com.belvatro.smarthome.android.app.adapter2.SelectAdapter;

class ShowJobListRunnable implements Runnable {
    final EnterpriseDetailsActivity activity;
    private final SelectAdapter jobAdapter;

    ShowJobListRunnable(EnterpriseDetailsActivity activity, SelectAdapter jobAdapter) {
        this.activity = activity;
        this.jobAdapter = jobAdapter;
    }

    @Override
    public void run() {
        activity.jobList.setAdapter(jobAdapter);
        activity.divider.setVisibility(View.VISIBLE);
    }
}
