/*
 * Toggles the activity's loadingLayout, using headerLoaded as the shared flag. When the flag is
 * false, it hides the keyboard, waits 80 ms on the click thread, shows the layout and sets the
 * flag. When the flag is true, it hides the layout and clears the flag.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class EmoticonToggleListener implements View.OnClickListener {
    final ActivitiesCommunicationActivity activity;

    EmoticonToggleListener(ActivitiesCommunicationActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (!this.activity.headerLoaded) {
            UIHandler.hideKeyboard(this.activity, view);
            try {
                Thread.sleep(80L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.activity.loadingLayout.setVisibility(View.VISIBLE);
            this.activity.headerLoaded = true;
        } else {
            this.activity.loadingLayout.setVisibility(View.GONE);
            this.activity.headerLoaded = false;
        }
    }
}
