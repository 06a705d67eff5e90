/*
 * Click listener that finishes the product search list activity and ignores any exception that
 * finish throws.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ProductSearchListActivity activity;

    CloseClickListener(ProductSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.finish();
        } catch (Exception ignored) {
            ;
        }

    }
}
