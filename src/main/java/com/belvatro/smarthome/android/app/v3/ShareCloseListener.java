/*
 * Click listener that finishes the share search activity when its view is clicked.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class ShareCloseListener implements View.OnClickListener {
    final ShareSearchActivity activity;

    ShareCloseListener(ShareSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
