/*
 * Click handler that opens the enterprise binding screen only when the login check passes and the
 * owner's updateBindState(false) returns true.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class FilterOffClickListener implements View.OnClickListener {
    final MyMessageFragment owner;

    FilterOffClickListener(MyMessageFragment owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // The && short-circuits, so updateBindState is not called at all when the login check
        // fails.
        if (UIHandler.checkLoginState(this.owner.getActivity(), this.owner.getActivity()) && this.owner.updateBindState(false)) {
            UIHandler.startEnterpriseBinding(this.owner.getActivity());
        }
    }
}
