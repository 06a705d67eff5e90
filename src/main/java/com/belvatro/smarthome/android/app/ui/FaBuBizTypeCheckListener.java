/*
 * Stores the text of the newly checked radio button as the screen's category; the button is found
 * by the checked id through findViewById.
 */
package com.belvatro.smarthome.android.app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class FaBuBizTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    final FaBuBizActivity activity;

    FaBuBizTypeCheckListener(FaBuBizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {

        RadioButton rb = (RadioButton) activity.findViewById(id);
        activity.category = rb.getText().toString();
        System.out.println(activity.category);
    }
}
