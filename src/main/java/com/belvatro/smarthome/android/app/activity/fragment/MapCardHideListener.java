/*
 * Click listener that hides the map fragment's info panel, and skips the call when that panel is
 * null.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

class MapCardHideListener implements View.OnClickListener {
    final BaiduMapFragment fragment;

    MapCardHideListener(BaiduMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (null != fragment.infoPanel)
        {
            fragment.infoPanel.setVisibility(View.GONE);
        }
    }
}
