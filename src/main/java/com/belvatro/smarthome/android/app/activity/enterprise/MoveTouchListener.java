/*
 * Consumes every move event on the view it is attached to and lets all other touch actions
 * through.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.MotionEvent;
import android.view.View;

class MoveTouchListener implements View.OnTouchListener {
    final EnterpriseProductDetailsBad outer;

    MoveTouchListener(EnterpriseProductDetailsBad enterpriseProductDetailsBad) {
        this.outer = enterpriseProductDetailsBad;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true for ACTION_MOVE stops the view's own touch handling from seeing drags;
        // false passes other actions on.
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}
