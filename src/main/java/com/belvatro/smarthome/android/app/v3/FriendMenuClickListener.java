/*
 * Click handler for the friend menu on another user's homepage. The report, remove and
 * application-manage items call sendGreeting with the stored userName and requestId, using codes
 * 3, 2 and 1 in that order. The blacklist item opens the block dialog instead.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.R;
import android.view.View;

class FriendMenuClickListener implements View.OnClickListener {
    final PersonalHomepageOtherActivity activity;

    FriendMenuClickListener(PersonalHomepageOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
        case R.id.homepage_report_user:
            this.activity.sendGreeting(this.activity.userName, this.activity.requestId, "3");
            break;
        case R.id.homepage_add_blacklist:
            // Mode 0 is used when the user is not yet blacklisted and mode 1 when they are; only
            // this branch hides the friend menu.
            if(!this.activity.isBlacklisted) {
                this.activity.showBlockDialog(0);
            } else {
                this.activity.showBlockDialog(1);
            }

            this.activity.hideFriendMenu();
            break;
        case R.id.homepage_remove:
            this.activity.sendGreeting(this.activity.userName, this.activity.requestId, "2");
            break;
        case R.id.homepage_application_manage:
            this.activity.sendGreeting(this.activity.userName, this.activity.requestId, "1");
            break;
        default:
        }

    }
}
