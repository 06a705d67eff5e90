/*
 * Passes the selected spinner position to the search screen's onAreaSelected; a cleared selection
 * does nothing. EventSearchCitySelectListener extends this class and replaces onItemSelected.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class EventSearchSpinnerListener implements AdapterView.OnItemSelectedListener {

    final EventSearchActivity activity;

    EventSearchSpinnerListener(EventSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        activity.onAreaSelected(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
