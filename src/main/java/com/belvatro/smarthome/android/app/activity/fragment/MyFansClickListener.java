/*
 * Click handler that prints a fixed label and, once the login check passes, hides the owner's
 * message-count badge, clears red-point notice 10 and opens the fans screen.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.UIHandler;

class MyFansClickListener implements View.OnClickListener {
    final MyMessageFragment owner;

    MyFansClickListener(MyMessageFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        System.out.println("我的粉丝");
        if (UIHandler.checkLoginState(this.owner.getActivity(), this.owner.getActivity())) {
            // When the login check fails, the badge stays visible and notice 10 is kept.
            this.owner.messageCountView.setVisibility(View.GONE);
            BelvatroApplication.getAppState().clearRedPoint(10);
            UIHandler.startMyFans(this.owner.getActivity());
        }
    }
}
