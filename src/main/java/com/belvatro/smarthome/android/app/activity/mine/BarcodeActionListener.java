/*
 * Click handler that passes its barcode activity to UIHandler.startBarcode, which does all the
 * work.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class BarcodeActionListener implements View.OnClickListener {

    final MyBarcodeActivity activity;
    
    BarcodeActionListener(MyBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UIHandler.startBarcode(activity);
    }

}
