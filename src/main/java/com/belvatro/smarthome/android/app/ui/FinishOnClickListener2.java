package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the owner activity and schedules nothing.
 */
class FinishOnClickListener2 implements DialogInterface.OnClickListener {
    final SignupResultHandler host;

    FinishOnClickListener2(SignupResultHandler host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.dialog.finish();
    }
}
