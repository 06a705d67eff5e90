/*
 * Closes the profile's more-menu popup on any touch of the view it is attached to, without
 * consuming the touch.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.MotionEvent;
import android.view.View;

class UserProfileTouchListener
        implements View.OnTouchListener {
    final UserProfileActivity activity;

    UserProfileTouchListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The null and isShowing checks make repeated touches harmless after the popup has already
        // been dismissed and cleared.
        if ((this.activity.morePopup != null) && (this.activity.morePopup.isShowing())) {
            this.activity.morePopup.dismiss();
            this.activity.morePopup = null;
        }
        // Returning false lets the view's own touch and click handling still receive the event.
        return false;
    }
}
