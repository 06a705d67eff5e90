/*
 * Hides the entry layout nested inside one of the fragment's section views, chosen by the index
 * given at construction.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.R;
import android.view.View;

class HideViewRunnable implements Runnable {

    private final int position;
    final PersonalDataOtherFragment fragment;

    HideViewRunnable(PersonalDataOtherFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        // A bad index or a missing inner layout raises an exception here, which is swallowed so
        // the view is left unchanged.
        try {
            View toHide = fragment.sectionViews[position].findViewById(R.id.layout_value).findViewById(R.id.layout_entry);
            if (toHide != null) {
                toHide.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
    }
}
