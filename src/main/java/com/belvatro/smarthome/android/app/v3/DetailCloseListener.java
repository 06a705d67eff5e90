/*
 * Click listener that finishes the dynamic item details activity whenever its view is clicked.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class DetailCloseListener implements View.OnClickListener {
    final ShowDynamicItemDetailsActivity activity;

    DetailCloseListener(ShowDynamicItemDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
