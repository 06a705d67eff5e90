/*
 * Click handler that prints a fixed label and, if the login check on the owner's activity passes,
 * opens the share screen.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class MyShareClickListener implements View.OnClickListener {
    final MyMessageFragment owner;

    MyShareClickListener(MyMessageFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        System.out.println("我的分享");
        // Both arguments to the login check are the owner's current activity.
        if (UIHandler.checkLoginState(this.owner.getActivity(), this.owner.getActivity())) {
            UIHandler.startMyShare(this.owner.getActivity());
        }
    }
}
