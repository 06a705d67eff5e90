/*
 * Handles the remark item in the profile's more-menu popup. It closes the popup and releases it,
 * and performs no other action.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class RemarkClickListener
        implements View.OnClickListener {
    final UserProfileActivity activity;

    RemarkClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // morePopup must be non-null here. Setting it to null afterwards lets the touch listener's
        // null check skip it.
        this.activity.morePopup.dismiss();
        this.activity.morePopup = null;
        System.out.println("设置备注");
    }
}
