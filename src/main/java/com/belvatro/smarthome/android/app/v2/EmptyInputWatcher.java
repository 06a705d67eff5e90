/*
 * TextWatcher for an AlertDialog whose negative button submits the input. After each change, empty
 * text disables that button and shows a "cannot be empty" warning in white on it. Non-empty text
 * restores the "增加" label and enables the button.
 */
package com.belvatro.smarthome.android.app.v2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

class EmptyInputWatcher implements TextWatcher {
    final ShowSubitemThingActivity activity;
    private final AlertDialog dialog;

    EmptyInputWatcher(ShowSubitemThingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only the length is checked, so text made of spaces counts as non-empty.
        if (text.length() == 0) {
            // This dialog uses its negative button as the add button
            Button emptyButton = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            emptyButton.setText("输入项不能为空喔");
            emptyButton.setTextColor(Color.WHITE);
            emptyButton.setEnabled(false);
        } else {
            Button addButton = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            addButton.setText("增加");
            addButton.setEnabled(true);
        }
    }
}
