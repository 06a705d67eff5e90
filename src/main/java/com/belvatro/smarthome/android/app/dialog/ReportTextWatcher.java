/*
 * Keeps the report dialog's submit button in step with the length of the typed text. Under five
 * characters the button is disabled and shows how many characters remain; at five or more it reads
 * "提交" and is enabled.
 */
package com.belvatro.smarthome.android.app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import org.holoeverywhere.app.AlertDialog;

class ReportTextWatcher implements TextWatcher {
    private final AlertDialog dialog;

    ReportTextWatcher(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final int charLength = s.length();
        // For example, with 3 characters typed the button reads "还剩2个字" and stays disabled; with 5
        // it is enabled.
        if (charLength < 5) {
            final Button okBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            okBtn.setText("还剩" + (5 - charLength) + "个字");
            okBtn.setTextColor(Color.WHITE);
            okBtn.setEnabled(false);
        } else {
            final Button okBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            okBtn.setText("提交");
            okBtn.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
