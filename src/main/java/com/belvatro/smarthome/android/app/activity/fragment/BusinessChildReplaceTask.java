/*
 * Reuses ActivitiesChildReplaceTask's commit and error handling and only overrides child() to
 * return businessFragment.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows the business child of IndustryFragment (ClickEvent code 2).
 */
class BusinessChildReplaceTask extends ActivitiesChildReplaceTask {

    BusinessChildReplaceTask(IndustryFragment fragment, FragmentTransaction transaction) {
        super(fragment, transaction);
    }

    @Override
    Fragment child() {
        return fragment.businessFragment;
    }
}
