/*
 * Click handler that only dismisses its dialog; ContactDialog uses it for the cancel button.
 */
package com.belvatro.smarthome.android.app.dialog;

import android.content.DialogInterface;

class DialogCloseListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
