/*
 * Toggles the introduction row of the profile when its header is clicked.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.R;
import android.view.View;

class PersonalDataClickListener implements View.OnClickListener {
    final PersonalDataOtherFragment fragment;

    PersonalDataClickListener(PersonalDataOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_introduction: {
                // Only the introduction header is handled; it toggles row 16, and clicks from
                // other views are ignored.
                fragment.toggleViewVisibility(fragment.rowViews[16]);

                break;
            }
        }
    }
}
