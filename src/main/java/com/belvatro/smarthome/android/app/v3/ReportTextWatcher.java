/*
 * Keeps the report dialog's submit button disabled until at least five characters are typed, and
 * the button shows how many are still needed.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import org.holoeverywhere.app.AlertDialog;

/**
 * 举报对话框 - editText内容大小变化
 */
class ReportTextWatcher implements TextWatcher {
    final PersonalHomepageOtherActivity activity;
    private final AlertDialog dialog;

    ReportTextWatcher(PersonalHomepageOtherActivity otherActivity, AlertDialog reportDialog) {
        activity = otherActivity;
        dialog = reportDialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, with 2 characters typed the button reads "还剩3个字" and is disabled. From 5
        // characters on it reads "提交" and is enabled.
        if (s.length() < 5) {
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setText("还剩" + (5 - s.length()) + "个字");
            // The white text colour is set only here, so it stays white after the button is
            // enabled again.
            button.setTextColor(Color.WHITE);
            button.setEnabled(false);
        } else {
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setText("提交");
            button.setEnabled(true);}
    }
}
