/*
 * Narrows UserAccountItemListener so that a selection picks a city from the province chosen
 * earlier. It inherits the empty onNothingSelected.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;


import org.holoeverywhere.widget.AdapterView;

final class UserAccountSpinnerItemListener
        extends UserAccountItemListener {
    /**
     * This holds the same activity as the inherited field, kept under its own name for this
     * subclass.
     */
    final UserAccountActivity activity6;

    UserAccountSpinnerItemListener(UserAccountActivity userAccountActivity) {
        super(userAccountActivity);
        this.activity6 = userAccountActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // selectedProvince must already be set. The position indexes that province's item list, so
        // it must be in that list's range.
        this.activity6.selectedCity = this.activity6.selectedProvince.getItems().get(position);
    }
}
