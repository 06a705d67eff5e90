package com.belvatro.smarthome.android.app.activity;

import android.view.View;

class ToolbarClickListener
        implements android.view.View.OnClickListener
{

    ToolbarClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No-op without menuHelper; any exception from h is swallowed.
        if (activity.menuHelper != null) {
            try {
                activity.menuHelper.h(activity.contentPanel);
            }
            catch (Exception e) { }
        }
    }

    final MainActivity activity;
}
