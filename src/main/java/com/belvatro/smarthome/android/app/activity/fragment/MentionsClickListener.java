/*
 * Click handler that prints a fixed label and, once the login check passes, hides the owner's
 * notice-count badge, clears red-point notice 13 and opens the mentions screen.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.UIHandler;

class MentionsClickListener implements View.OnClickListener {
    final MyMessageFragment owner;

    MentionsClickListener(MyMessageFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        System.out.println("@我的");
        if (UIHandler.checkLoginState(this.owner.getActivity(), this.owner.getActivity())) {
            // When the login check fails, the badge stays visible and notice 13 is kept.
            this.owner.noticeCountView.setVisibility(View.GONE);
            BelvatroApplication.getAppState().clearRedPoint(13);
            UIHandler.startMyAtMe(this.owner.getActivity());
        }
    }
}
