/*
 * Listens to item selection for UserAccountActivity's gender spinner. A selection is written back
 * to that spinner's position, and an empty selection only prints the current item.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import org.holoeverywhere.widget.AdapterView;

class UserAccountItemSelectedListener
        implements org.holoeverywhere.widget.AdapterView.OnItemSelectedListener {
    final UserAccountActivity activity;

    UserAccountItemSelectedListener(UserAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // String.valueOf turns a null selected item into "null", so this never throws on an empty
        // spinner.
        System.out.println(String.valueOf(this.activity.genderSpinner.getSelectedItem()) + "spinnerSex.getSelectedItem().toString()");
    }

    /**
     * Passes the chosen position back to genderSpinner through setSelection(position).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.genderSpinner.setSelection(position);
    }
}
