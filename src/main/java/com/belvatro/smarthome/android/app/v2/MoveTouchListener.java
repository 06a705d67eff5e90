package com.belvatro.smarthome.android.app.v2;

import android.view.MotionEvent;
import android.view.View;

class MoveTouchListener implements View.OnTouchListener {
    final ActivitiesCommunicationActivity activity;

    MoveTouchListener(ActivitiesCommunicationActivity activity) {
        this.activity = activity;
    }

    // Consumes move events only
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Other actions return false and are passed on
        return action == MotionEvent.ACTION_MOVE;
    }
}
