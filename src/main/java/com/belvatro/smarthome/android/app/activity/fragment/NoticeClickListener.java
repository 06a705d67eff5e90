/*
 * Click handler that, after the login check passes, hides the owner's myEnterpriseTitle badge,
 * clears red-point notice 8 and opens the messages screen; MessageSettingsRunnable binds that same
 * view to notice 8.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.UIHandler;

class NoticeClickListener implements View.OnClickListener {
    final MyMessageFragment owner;

    NoticeClickListener(MyMessageFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        if (UIHandler.checkLoginState(this.owner.getActivity(), this.owner.getActivity())) {
            // The badge is hidden and notice 8 cleared only when the login check
            // passes.
            this.owner.myEnterpriseTitle.setVisibility(View.GONE);
            BelvatroApplication.getAppState().clearRedPoint(8);
            UIHandler.startMyMessages(this.owner.getActivity());
        }
    }
}
