/*
 * Closes the approval screen when the clicked view fires: the listener keeps a reference to the
 * activity and only calls finish on it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ApplyApproveFinishClickListener implements android.view.View.OnClickListener {

    final ApplyApprove_FaBuActivity activity;

    ApplyApproveFinishClickListener(ApplyApprove_FaBuActivity applyApprove_FaBuActivity)
    {
        activity = applyApprove_FaBuActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }

}
