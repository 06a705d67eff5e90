/*
 * Click listener for the homepage tab buttons: the data tab moves the view pager to page 0 and the
 * share tab moves it to page 1, while other view ids are ignored.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.R;
import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final PersonalHomepageOtherActivity activity;

    ToggleClickListener(PersonalHomepageOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
        case R.id.homepage_data_tab:
            this.activity.viewPager.setCurrentItem(0);
            break;
        case R.id.homepage_share_tab:
            this.activity.viewPager.setCurrentItem(1);
        }

    }
}
