/*
 * Holds a system message activity reference, but its onClick body is empty, so a view using it
 * does nothing when clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class SysMessageNoOpClickListener implements android.view.View.OnClickListener {

    final SysMessageActivity activity;

    SysMessageNoOpClickListener(SysMessageActivity sysMessageActivity)
    {
        activity = sysMessageActivity;
    }

    @Override
    public void onClick(View v)
    {
    }

}
