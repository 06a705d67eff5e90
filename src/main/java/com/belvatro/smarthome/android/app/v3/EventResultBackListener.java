package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class EventResultBackListener implements View.OnClickListener {
    final EventSearchResultActivity activity;

    EventResultBackListener(EventSearchResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the event results screen.
        activity.finish();
    }
}
