/*
 * Click handler on the personal settings screen that opens the feedback screen through
 * UIHandler.startFeedBack, with no login check.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class SettingsItemClickListener implements View.OnClickListener {

    final PersonalSettingsFragment fragment;

    SettingsItemClickListener(PersonalSettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UIHandler.startFeedBack(fragment.getActivity());

    }

}
