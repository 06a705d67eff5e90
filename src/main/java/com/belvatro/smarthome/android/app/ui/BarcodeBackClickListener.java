/*
 * Finishes the owning BarcodeActivity on click, which closes the barcode screen and returns to the
 * previous one.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class BarcodeBackClickListener implements View.OnClickListener {
    final BarcodeActivity activity;

    BarcodeBackClickListener(BarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
