package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class EventBackClickListener implements View.OnClickListener {
    final EventSearchActivity activity;

    EventBackClickListener(EventSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the event search screen.
        activity.finish();
    }
}
