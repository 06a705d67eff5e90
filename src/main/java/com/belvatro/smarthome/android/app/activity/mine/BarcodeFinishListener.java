/*
 * Click handler that finishes the barcode activity it holds, whichever view was clicked.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;

class BarcodeFinishListener implements View.OnClickListener {

    final MyBarcodeActivity activity;
    
    BarcodeFinishListener(MyBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
