/*
 * Closes the system message screen: its onClick only calls finish on the activity passed in.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class SysMessageFinishClickListener implements android.view.View.OnClickListener {

    final SysMessageActivity activity;

    SysMessageFinishClickListener(SysMessageActivity sysMessageActivity)
    {
        activity = sysMessageActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }

}
