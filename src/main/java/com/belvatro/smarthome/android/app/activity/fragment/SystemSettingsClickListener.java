/*
 * Click handler that prints a debug line and opens the settings screen through
 * UIHandler.startSettings. Unlike the account entries, it skips the login check.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class SystemSettingsClickListener implements View.OnClickListener {

    final PersonalSettingsFragment fragment;

    SystemSettingsClickListener(PersonalSettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        System.out.println("系统设置");
        UIHandler.startSettings(fragment.getActivity());
    }

}
