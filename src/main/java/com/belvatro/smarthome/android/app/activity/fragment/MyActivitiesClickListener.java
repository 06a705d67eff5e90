/*
 * Click handler that prints a fixed label and hides the reply badge, then, if the login check
 * passes, clears red-point notices 21 and 20 and opens the activities screen.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.UIHandler;

class MyActivitiesClickListener implements View.OnClickListener {
    final MyMessageFragment owner;

    MyActivitiesClickListener(MyMessageFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        System.out.println("我的活动");
        // Unlike the other badge listeners, this one hides the badge before the login check, so
        // the badge disappears even when the check fails and no notice is cleared.
        this.owner.replyCountView.setVisibility(View.GONE);
        if (UIHandler.checkLoginState(this.owner.getActivity(), this.owner.getActivity())) {
            BelvatroApplication.getAppState().clearRedPoint(21);
            BelvatroApplication.getAppState().clearRedPoint(20);
            UIHandler.startMyActivities(this.owner.getActivity());
        }
    }
}
