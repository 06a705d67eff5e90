/*
 * Click listener that finishes the share search result activity when its view is clicked.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class ResultBackClickListener implements View.OnClickListener {
    final ShareSearchResultActivity activity;

    ResultBackClickListener(ShareSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
