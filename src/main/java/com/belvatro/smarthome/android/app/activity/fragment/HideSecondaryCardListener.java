/*
 * Click listener that hides the map fragment's list panel, and skips the call when that panel is
 * null.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

class HideSecondaryCardListener implements View.OnClickListener {
    final BaiduMapFragment fragment;

    HideSecondaryCardListener(BaiduMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (null != fragment.listPanel) {
            fragment.listPanel.setVisibility(View.GONE);
        }
    }
}
