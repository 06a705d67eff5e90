/*
 * Click handler that prints a debug line and opens the password update screen through
 * UIHandler.startUpdatePassword. It does so only when UIHandler.checkLoginState passes for the
 * hosting activity, and otherwise does nothing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ChangePasswordClickListener implements View.OnClickListener {

    final PersonalSettingsFragment fragment;

    ChangePasswordClickListener(PersonalSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        System.out.println("修改密码");
        if (UIHandler.checkLoginState(fragment.getActivity(), fragment.getActivity())) {
            UIHandler.startUpdatePassword(fragment.getActivity());
        }

    }
}
