/*
 * Click handler that starts the activities screen through UIHandler.startMyActivities, only after
 * the main activity's login check passes.
 */
package com.belvatro.smarthome.android.app.activity;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ServiceClickListener
        implements android.view.View.OnClickListener
{

    ServiceClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (UIHandler.checkLoginState(activity, activity))
            UIHandler.startMyActivities(activity);
    }

    final MainActivity activity;
}
