/*
 * Spinner listener that copies the label at the selected position in
 * BizsSearchActivity.FILTER_LABELS into the activity's keyword. The position must fall within that
 * array, and clearing the selection changes nothing.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;
import android.widget.AdapterView;

class SearchSpinnerListener implements AdapterView.OnItemSelectedListener {
    final BizsSearchActivity activity;

    SearchSpinnerListener(BizsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.keyword = BizsSearchActivity.FILTER_LABELS[position];
        System.out.println(this.activity.keyword);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
