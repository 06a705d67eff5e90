/*
 * Opens or closes a profile section when its title row is clicked, mapping each title id to one
 * entry of the fragment's sectionViews.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.R;
import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PersonalDataOtherFragment fragment;

    TabClickListener(PersonalDataOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Telecommunication maps to section 1, honor to 3, work to 5, education to 7, interest to
        // 9 and business to 11; any other id is ignored.
        switch (v.getId()) {
            case R.id.ll_telecommunication_title: {
                fragment.flipViewVisibility(fragment.sectionViews[1]);
                break;
            }
            case R.id.ll_work_career_title: {
                fragment.flipViewVisibility(fragment.sectionViews[5]);
                break;
            }

            case R.id.ll_my_honor_title: {
                fragment.flipViewVisibility(fragment.sectionViews[3]);
                break;
            }
            case R.id.ll_education_career_title: {

                fragment.flipViewVisibility(fragment.sectionViews[7]);

                break;
            }
            case R.id.ll_interest_title: {

                fragment.flipViewVisibility(fragment.sectionViews[9]);

                break;
            }

            case R.id.ll_doingbusiness_title: {

                fragment.flipViewVisibility(fragment.sectionViews[11]);

                break;
            }

        }

    }

}
