package com.belvatro.smarthome.android.app.ui;

import android.view.View;


import org.holoeverywhere.widget.AdapterView;

final class UserAccountSpinnerItemListener
        extends UserAccountItemListener {
    final UserAccountActivity activity6;

    UserAccountSpinnerItemListener(UserAccountActivity paramUserAccountActivity) {
        super(paramUserAccountActivity);
        this.activity6 = paramUserAccountActivity;
    }

    /**
     * position indexes selectedProvince's city list. That list must match the spinner's items, or
     * get throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View paramView, int position, long paramLong) {
        this.activity6.selectedCity = this.activity6.selectedProvince.getItems().get(position);
    }
}
