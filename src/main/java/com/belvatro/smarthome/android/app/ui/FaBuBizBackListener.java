/*
 * Closes the publishing screen when the back view is clicked, by calling finish() and nothing
 * else.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FaBuBizBackListener implements View.OnClickListener {

    final FaBuBizActivity activity;

    FaBuBizBackListener(FaBuBizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
