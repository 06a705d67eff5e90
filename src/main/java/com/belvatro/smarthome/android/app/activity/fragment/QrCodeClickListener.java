/*
 * Click handler that prints a debug line and opens the user's barcode screen through
 * UIHandler.startMyBarcode. It does this only when UIHandler.checkLoginState passes for the
 * hosting activity.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class QrCodeClickListener implements View.OnClickListener {

    final PersonalSettingsFragment fragment;

    QrCodeClickListener(PersonalSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        System.out.println(" 我的二维码");
        if (UIHandler.checkLoginState(fragment.getActivity(), fragment.getActivity())) {
            UIHandler.startMyBarcode(fragment.getActivity());
        }
    }

}
