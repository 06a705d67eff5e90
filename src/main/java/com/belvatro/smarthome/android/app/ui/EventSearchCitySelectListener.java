package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.model.City;

/**
 * Picks the City at the spinner position from the selected area's city list, so the spinner items
 * must follow getItems() order. The superclass method is not called, so onAreaSelected does not
 * run.
 */
final class EventSearchCitySelectListener extends EventSearchSpinnerListener {


    final EventSearchActivity activity3;

    EventSearchCitySelectListener(EventSearchActivity activity) {
        super(activity);
        activity3 = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        activity3.selectedCategory = activity3.selectedArea.getItems().get(i);
    }
}
