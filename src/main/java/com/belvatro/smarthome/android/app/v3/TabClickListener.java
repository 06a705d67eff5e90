package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.R;
import android.view.View;

/**
 * Each section title flips a fixed odd index of sectionViews: 1, 3, 5, 7, 9 or 11. These indices
 * must change if the order of sectionViews changes. Unknown ids do nothing.
 */
class TabClickListener implements View.OnClickListener {
    final PersonalDataOtherFragment fragment;

    TabClickListener(PersonalDataOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.layout_favorite_title: {
                fragment.flipViewVisibility(fragment.sectionViews[1]);
                break;
            }
            case R.id.layout_certify_title: {
                fragment.flipViewVisibility(fragment.sectionViews[5]);
                break;
            }

            case R.id.layout_basic_title: {
                fragment.flipViewVisibility(fragment.sectionViews[3]);
                break;
            }
            case R.id.layout_more_title: {

                fragment.flipViewVisibility(fragment.sectionViews[7]);

                break;
            }
            case R.id.layout_scope_title: {

                fragment.flipViewVisibility(fragment.sectionViews[9]);

                break;
            }

            case R.id.layout_education_title: {

                fragment.flipViewVisibility(fragment.sectionViews[11]);

                break;
            }

        }

    }

}
