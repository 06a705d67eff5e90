/*
 * Switches an EditText's hint color with focus: serialNumberGray while focused, grayLight
 * otherwise. The color is read from resources through the input's own context on each change.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;

public class FocusHintColorListener  implements View.OnFocusChangeListener {
    final EnterpriseCommit activity;
    EditText hintInput;

    public FocusHintColorListener(EnterpriseCommit activity, EditText hintInput) {
        this.activity = activity;
        this.hintInput = hintInput;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        hintInput.setHintTextColor(hintInput.getContext().getResources().getColor(hasFocus ? R.color.serialNumberGray : R.color.grayLight));
    }
}
