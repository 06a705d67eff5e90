/*
 * Dialog confirm handler that copies the report text into the activity's fourth item view, adds
 * the item from that input and hides the keyboard. The dialog closes in every case.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

class ReportConfirmListener implements DialogInterface.OnClickListener {
    final ShowSubitemThingActivity activity;
    private final EditText reportInput;

    ReportConfirmListener(ShowSubitemThingActivity activity, EditText reportInput) {
        this.activity = activity;
        this.reportInput = reportInput;
    }

    public void onClick(DialogInterface dialog, int which) {
        // With no input view, only the dismiss runs.
        if (this.reportInput != null) {
            Log.d("Tester", "report = " + this.reportInput.getEditableText().toString());
            ((EditText) this.activity.itemViews[3]).setText(this.reportInput.getEditableText().toString());
            this.activity.addItemFromInput();
            this.activity.hideKeyboard();
        }
        dialog.dismiss();
    }
}
