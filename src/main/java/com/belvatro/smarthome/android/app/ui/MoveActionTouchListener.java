/*
 * Touch listener that consumes move events, so the attached view's own handling never sees them,
 * and returns false for every other action so those reach the view.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

class MoveActionTouchListener implements View.OnTouchListener {
	final FaBuBizActivity activity;

    MoveActionTouchListener(FaBuBizActivity faBuBizActivity) {
        activity = faBuBizActivity;
    }

    @Override
	public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
