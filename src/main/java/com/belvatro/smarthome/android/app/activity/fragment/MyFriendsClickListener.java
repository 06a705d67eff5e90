/*
 * Click handler that prints a fixed label and, after the login check passes, hides the owner's
 * bindEnterpriseTitle view, clears red-point notice 22 and opens the friends screen;
 * MessageSettingsRunnable binds that same view to notice 22.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.UIHandler;

class MyFriendsClickListener implements View.OnClickListener {
    final MyMessageFragment owner;

    MyFriendsClickListener(MyMessageFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        System.out.println("我的好友");
        if (UIHandler.checkLoginState(this.owner.getActivity(), this.owner.getActivity())) {
            // The badge is hidden and notice 22 cleared only when the login check
            // passes.
            this.owner.bindEnterpriseTitle.setVisibility(View.GONE);
            BelvatroApplication.getAppState().clearRedPoint(22);
            UIHandler.startMyFriends(this.owner.getActivity());
        }
    }
}
