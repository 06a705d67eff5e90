/*
 * Toggles the tapped entry in the selected-images grid through its own adapter. Any exception
 * thrown by the toggle is swallowed, so a failed tap changes nothing.
 */
package com.belvatro.smarthome.android.app.activity.share;

import android.view.View;
import android.widget.AdapterView;

class SelectedItemClickListener implements AdapterView.OnItemClickListener {
    final CustomGalleryActivity activity;

    SelectedItemClickListener(CustomGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            activity.selectedAdapter.toggleSelect(view, position);
        } catch (Exception e) {

        }
    }
}
