/*
 * Click handler that, once the login check passes, opens the barcode scanner with request code 1.
 * The scan result therefore returns to the friends activity's onActivityResult under that code.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.ui.BarcodeActivity;

class ScanClickListener implements View.OnClickListener {

    final MyFriendsActivity activity;
    
    ScanClickListener(MyFriendsActivity activity) {
    
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.out.println("\t扫一扫");
        if(UIHandler.checkLoginState(activity, activity))
        {
            Intent in = new Intent(activity, BarcodeActivity.class);
            activity.startActivityForResult(in, 1);

        }
    }

}
