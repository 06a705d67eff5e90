/*
 * In multi-select mode, toggles the tapped image in the device-image grid. Any exception thrown by
 * the toggle is swallowed, so the tap is then simply ignored.
 */
package com.belvatro.smarthome.android.app.activity.share;

import android.view.View;
import android.widget.AdapterView;

class LocalItemClickListener implements AdapterView.OnItemClickListener {
    final CustomGalleryActivity activity;

    LocalItemClickListener(CustomGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            activity.localAdapter.toggleSelect(view, position);
        } catch (Exception e) {

        }
    }
}
