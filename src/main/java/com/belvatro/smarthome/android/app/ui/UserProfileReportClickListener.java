/*
 * Handles the report item of the profile's more-menu popup. It closes the popup, then submits a
 * report about the viewed account, but only when UIHandler.checkLoginState returns true.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class UserProfileReportClickListener
        implements View.OnClickListener {
    final UserProfileActivity activity;

    UserProfileReportClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.morePopup.dismiss();
        this.activity.morePopup = null;
        System.out.println("举报");
        if (UIHandler.checkLoginState(this.activity, this.activity.hostContext)) {
            // The reported profile's userId is turned into a String by concatenation. The
            // reporter's id, status and chat user come from AppContext statics.
            this.activity.submitForm(view, "account", AppContext.currentStatus,
                    "账号违规", this.activity.userId + "", AppContext.currentUserId, AppContext.currentChatUser);
        }
    }
}
