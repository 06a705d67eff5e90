package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class AreaItemSelectedListener implements OnItemSelectedListener {
    final AreaUpdateActivity activity;


    /**
     * Creates new instance of that class with specified parent activity
     *
     * @param activity that created instance of that listener
     */
    AreaItemSelectedListener(AreaUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Set selected province
        this.activity.onProvinceSelected(position);
    }

    /**
     * Leaves the activity's current province and city selection untouched.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
