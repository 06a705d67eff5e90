/*
 * Opens the share detail for a clicked row of the profile's share list by passing the row's view
 * to UserProfileActivity.openShareDetail.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class UserProfileItemClickListener
        implements AdapterView.OnItemClickListener {
    final UserProfileActivity activity;

    UserProfileItemClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the row view is passed on; position and id are not used.
        this.activity.openShareDetail(view);
    }
}
