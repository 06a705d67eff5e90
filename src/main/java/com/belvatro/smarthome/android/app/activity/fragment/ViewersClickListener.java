/*
 * Click handler that prints a fixed label and, once the login check passes, hides the owner's
 * systemCountView badge and opens the seen-me screen.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ViewersClickListener implements View.OnClickListener {
    final MyMessageFragment owner;

    ViewersClickListener(MyMessageFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        System.out.println("谁看过我");
        if (UIHandler.checkLoginState(this.owner.getActivity(), this.owner.getActivity())) {
            // Unlike the other badge listeners, this one clears no red-point notice.
            this.owner.systemCountView.setVisibility(View.GONE);
            UIHandler.startSeenMe(this.owner.getActivity());
        }
    }
}
