/*
 * Click listener that finishes the share search result activity whenever its view is clicked.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class ResultCloseClickListener implements View.OnClickListener {
    final ShareSearchResultActivity activity;

    ResultCloseClickListener(ShareSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
