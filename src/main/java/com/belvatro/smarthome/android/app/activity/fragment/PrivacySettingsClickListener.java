/*
 * Click handler that prints a debug line and, when UIHandler.checkLoginState passes for the
 * hosting activity, starts the intent returned by UIHandler.securitySettingsIntent. Otherwise
 * nothing starts.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Context;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class PrivacySettingsClickListener implements View.OnClickListener {

    final PersonalSettingsFragment fragment;

    PrivacySettingsClickListener(PersonalSettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        System.out.println("隐私设置");
        if (UIHandler.checkLoginState(fragment.getActivity(), fragment.getActivity())) {
            fragment.startActivity(UIHandler.securitySettingsIntent((Context) fragment.getActivity()));
        }
    }

}
