/*
 * Gallery selection listener that stores the current page in the fragment and redraws one dot for
 * each child of dotContainer.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.R;

/**
 * Keeps the banner's dots in step with the gallery selection.
 */
class IndicatorSelectionListener implements AdapterView.OnItemSelectedListener {
    final IndustryListFragment fragment;

    IndicatorSelectionListener(IndustryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int count = fragment.dotContainer.getChildCount();
        // With no dots there is nothing to mark, and the modulo below would divide by zero.
        if (count == 0) {
            return;
        }
        // Wraps the position onto the dots: position 7 with 3 dots gives page 1.
        fragment.currentPage = position % count;
        for (int i = 0; i < count; i++) {
            // tips_2 marks the selected dot and tips_1 all the others.
            fragment.dotContainer.getChildAt(i).setBackgroundResource(i == fragment.currentPage ? R.drawable.tips_2 : R.drawable.tips_1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
