/*
 * Handles messages for ApplyApprove_FaBuActivity on the handler's looper. A message with what 1
 * puts its payload into tipText, and what 0 shows the payload as a long toast. Any other code is
 * ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ApplyApproveFaBuTipHandler
        extends Handler {
    final ApplyApprove_FaBuActivity activity;

    ApplyApproveFaBuTipHandler(ApplyApprove_FaBuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Concatenating with "" means a null obj is shown as the text "null" and does not
            // throw.
            this.activity.tipText.setText("" + msg.obj);
        } else if (msg.what == 0) {
            // A null obj makes toString throw here; the catch prints the trace, and no toast
            // appears.
            try {
                Toast.makeText(this.activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
        }
    }
}
