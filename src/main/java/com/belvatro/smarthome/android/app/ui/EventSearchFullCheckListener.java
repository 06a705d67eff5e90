/*
 * Mirrors a check box into the search screen's selectedType: checked gives 1 and unchecked 0,
 * which the search button passes as the second-to-last argument.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.CompoundButton;

class EventSearchFullCheckListener implements CompoundButton.OnCheckedChangeListener {

    final EventSearchActivity activity;

    EventSearchFullCheckListener(EventSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.selectedType = 1;
        } else {

            activity.selectedType = 0;
        }
    }
}
