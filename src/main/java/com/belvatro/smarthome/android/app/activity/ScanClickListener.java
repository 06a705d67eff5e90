/*
 * Click handler that prints a fixed message on every click and, after a passing login check, opens
 * BarcodeActivity for a result.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.ui.BarcodeActivity;

class ScanClickListener implements android.view.View.OnClickListener
{

    ScanClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        System.out.println("\t\u626b\u4e00\u626b");
        if (UIHandler.checkLoginState(activity, activity)) {
            Intent intent = new Intent(activity, BarcodeActivity.class);
            // Request code 1 is what the main activity gets back with this scan's result.
            activity.startActivityForResult(intent, 1);
        }
    }

    final MainActivity activity;
}
