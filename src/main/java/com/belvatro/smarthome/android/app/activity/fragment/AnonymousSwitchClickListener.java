/*
 * Click handler on the personal settings screen. It prints a debug line and, only when
 * UIHandler.checkLoginState accepts the hosting activity, starts the activity from
 * UIHandler.shakeAliasIntent.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Context;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class AnonymousSwitchClickListener implements View.OnClickListener {

    final PersonalSettingsFragment fragment;

    AnonymousSwitchClickListener(PersonalSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        System.out.println("匿名马甲更换");
        // Both arguments are the same hosting activity. When the check fails, nothing is started.
        if (UIHandler.checkLoginState(fragment.getActivity(), fragment.getActivity())) {
            fragment.startActivity(UIHandler.shakeAliasIntent((Context) fragment.getActivity()));
        }
    }
}
