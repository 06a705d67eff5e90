/*
 * Runnable that asks the server to add influence for the viewed user and reports the outcome
 * through the activity's showMessage. If the activity's isFriend flag is already set, it only
 * shows a fixed message. Otherwise it creates the activity's userData client from
 * AppContext.restAdapter on first use and calls addInfluence. An ok status sets isFriend, so later
 * runs take the first branch.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.generate.old.UserData.IUserData;
import com.belvatro.generate.UserData.addInfluence.AddInfluenceResult;
import com.belvatro.smarthome.android.app.app.AppContext;

class AddInfluenceTask implements Runnable {
    final PersonalHomepageOtherActivity activity;

    AddInfluenceTask(PersonalHomepageOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(this.activity.isFriend) {
            this.activity.showMessage("\u5df2\u7ecf\u589e\u52a0\u8fc7\u5f71\u54cd\u529b\u4e86");
        } else {
            if(this.activity.userData == null) {
                this.activity.userData = AppContext.restAdapter.create(IUserData.class);
            }

            if(this.activity.userData != null) {
                AddInfluenceResult result;
                try {
                    result = this.activity.userData.addInfluence(AppContext.currentUserName, this.activity.userId, AppContext.currentUserId);
                    // A null result returns without showing any message.
                    if(result == null) {
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from the call ends the run with a fixed message, and isFriend
                    // stays unchanged.
                    this.activity.showMessage("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25, \u8bf7\u7a0d\u5019\u518d\u8bd5");
                    return;
                }

                if("ok".equals(result.status)) {
                    this.activity.isFriend = true;
                }

                this.activity.showMessage(result.msg);
            }
        }
    }
}
