/*
 * Click handler that starts ApplyApprove_FaBuActivity from the business post screen, with
 * FLAG_ACTIVITY_NEW_TASK added to the intent; the current activity is not finished.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class OpenApproveClickListener implements View.OnClickListener {
	final FaBuBizActivity activity;

    OpenApproveClickListener(FaBuBizActivity faBuBizActivity) {
        activity = faBuBizActivity;
    }

    @Override
	public void onClick(View v) {
        Intent intent = new Intent(activity, ApplyApprove_FaBuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

}
