/*
 * Click handler that prints a fixed label and, once the login check passes, hides the owner's
 * like-count badge, clears red-point notice 15 and opens the business screen.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.UIHandler;

class BusinessClickListener implements View.OnClickListener {
    final MyMessageFragment owner;

    BusinessClickListener(MyMessageFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        System.out.println("我的商机");
        if (UIHandler.checkLoginState(this.owner.getActivity(), this.owner.getActivity())) {
            // When the login check fails, the badge stays visible and notice 15 is kept.
            this.owner.likeCountView.setVisibility(View.GONE);
            BelvatroApplication.getAppState().clearRedPoint(15);
            UIHandler.startMyBusiness(this.owner.getActivity());
        }
    }
}
