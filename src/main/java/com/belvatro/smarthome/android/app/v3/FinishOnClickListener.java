/*
 * Click listener that finishes the other user's personal homepage activity, whatever view was
 * clicked.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final PersonalHomepageOtherActivity activity;

    FinishOnClickListener(PersonalHomepageOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
