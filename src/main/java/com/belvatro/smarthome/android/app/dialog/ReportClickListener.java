/*
 * Submit handler for the report dialog. It passes the typed text, with the target id, target type
 * and stored content, to ReportDialog.submitReport, which queues the request on a background pool,
 * then dismisses the dialog.
 */
package com.belvatro.smarthome.android.app.dialog;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

class ReportClickListener implements DialogInterface.OnClickListener {
    private final EditText inputField;
    private final String targetId;
    private final String targetType;
    private final String content;

    ReportClickListener(EditText inputField, String targetId, String targetType, String content) {
        this.inputField = inputField;
        this.targetId = targetId;
        this.targetType = targetType;
        this.content = content;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (inputField != null) {
            Log.d("Halvard", "report = "+inputField.getEditableText().toString());
            // submitReport takes (content, targetId, targetType, myChatUser), so the typed text
            // goes in as content and the stored content field goes in as myChatUser.
            ReportDialog.submitReport(inputField.getEditableText().toString(), targetId, targetType, content);
        }
        dialog.dismiss();
    }
}
