/*
 * Shows msg as a short toast, using the application instance as context; ReportDialog.showToast
 * posts this runnable to the application handler.
 */
package com.belvatro.smarthome.android.app.dialog;

import android.widget.Toast;

import com.belvatro.smarthome.android.app.BelvatroApplication;

class ToastRunnable implements Runnable {
    private final String msg;

    ToastRunnable(String msg) {
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(BelvatroApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

}
