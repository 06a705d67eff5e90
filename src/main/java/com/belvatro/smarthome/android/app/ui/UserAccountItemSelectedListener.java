package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import org.holoeverywhere.widget.AdapterView;

class UserAccountItemSelectedListener
        implements org.holoeverywhere.widget.e {
    final UserAccountActivity activity;

    UserAccountItemSelectedListener(UserAccountActivity paramUserAccountActivity) {
        this.activity = paramUserAccountActivity;
    }

    /**
     * The nothing-selected callback only logs the spinner's current item. It changes no state.
     */
    @Override
    public void a(AdapterView<?> paramAdapterView) {
        System.out.println(this.activity.genderSpinner.m().toString() + "spinnerSex.getSelectedItem().toString()");
    }

    /**
     * Passes the chosen position back to genderSpinner through a(position).
     */
    @Override
    public void a(AdapterView<?> paramAdapterView, View paramView, int position, long paramLong) {
        this.activity.genderSpinner.a(position);
    }
}
