/*
 * Submit-button handler of the report dialog: it passes the typed text to the activity's
 * loadUserHeader and closes the dialog.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

/**
 * 举报对话框 - 提交按钮点击事件
 */
class ReportConfirmListener implements DialogInterface.OnClickListener {
    final PersonalHomepageOtherActivity activity;
    private final EditText input;

    ReportConfirmListener(PersonalHomepageOtherActivity otherActivity,EditText editText) {
        activity = otherActivity;
        input = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without an EditText the click only dismisses. The text is read untrimmed at click time.
        if (input != null) {
            Log.d("Jordan", "report = " + input.getEditableText().toString());
            activity.loadUserHeader(input.getEditableText().toString());
        }
        dialog.dismiss();
    }
}
