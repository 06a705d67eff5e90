package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.model.City;

final class AreaProvinceItemSelectedListener extends AreaItemSelectedListener {
    /**
     * Creates new instance of that class with specified parent activity
     *
     * @param activity that created instance of that listener
     */
    AreaProvinceItemSelectedListener(AreaUpdateActivity activity) {
        super(activity);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes selectedProvince's city list, so spinner items must follow that list's
        // order. selectedProvince must already be set.
        this.activity.selectedCity = this.activity.selectedProvince.getItems().get(position);
    }
}
