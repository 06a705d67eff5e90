/*
 * A dialog button handler that finishes the screen held by the SignupResultHandler, whichever
 * button was pressed.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

class SignupFinishOnClickListener implements DialogInterface.OnClickListener {
    final SignupResultHandler host;

    SignupFinishOnClickListener(SignupResultHandler host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.dialog.finish();
    }
}
