/*
 * Negative-button handler that only dismisses the dialog it belongs to.
 */
package com.belvatro.smarthome.android.app.dialog;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
