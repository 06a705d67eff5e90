/*
 * Closes the search activity it was built with when the attached view is clicked, returning to the
 * previous screen.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class BizsSearchCloseListener implements View.OnClickListener {
    final BizsSearchActivity activity;

    BizsSearchCloseListener(BizsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
