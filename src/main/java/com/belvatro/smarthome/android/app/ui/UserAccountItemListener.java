/*
 * Forwards a spinner selection to UserAccountActivity.onProvinceSelected by position. Clearing the
 * selection has no effect.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import org.holoeverywhere.widget.AdapterView;

class UserAccountItemListener
        implements org.holoeverywhere.widget.AdapterView.OnItemSelectedListener {
    final UserAccountActivity activity;

    UserAccountItemListener(UserAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Only the position is passed on; the clicked view and row id are not used.
        this.activity.onProvinceSelected(position);
    }
}
