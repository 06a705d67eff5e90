/*
 * Mirrors a check box into the search screen's selectedStatus: checked gives 1 and unchecked 0,
 * which the search button passes as the last argument.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.CompoundButton;

class EventSearchEndCheckListener implements CompoundButton.OnCheckedChangeListener {

    final EventSearchActivity activity;

    EventSearchEndCheckListener(EventSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.selectedStatus = 1;
        } else {
            activity.selectedStatus = 0;
        }
    }
}
