/*
 * Returns true only for ACTION_MOVE, consuming moves so the view's own handling never sees them;
 * down, up and other actions reach the view.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

/**消耗移动事件的触摸监听器*/
class EventDetailTouchListener implements View.OnTouchListener {
    final EventDetailActivity activity;

    EventDetailTouchListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
