/*
 * Picks IndustryFragment's relationFragment as the child Fragment for the
 * ActivitiesChildReplaceTask base, which receives the fragment and transaction passed in here.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows the contacts child of IndustryFragment (ClickEvent code 4).
 */
class RelationChildReplaceTask extends ActivitiesChildReplaceTask {

    RelationChildReplaceTask(IndustryFragment fragment, FragmentTransaction transaction) {
        super(fragment, transaction);
    }

    @Override
    Fragment child() {
        return fragment.relationFragment;
    }
}
