/*
 * Runnable that sends one friend action for userId and friendId through the activity's userData
 * client and passes the result and the action to onFriendResult. The client is created from
 * AppContext.restAdapter only when the activity has none. It is then cached on the activity, so
 * other tasks that share it skip the create call.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.generate.old.UserData.IUserData;
import com.belvatro.generate.UserData.dealwithFriends.DealwithFriendsResult;
import com.belvatro.smarthome.android.app.app.AppContext;

class FriendDealTask implements Runnable {
    final PersonalHomepageOtherActivity activity;
    private final String userId;
    private final String friendId;
    private final String action;

    FriendDealTask(PersonalHomepageOtherActivity activity, String userId, String friendId, String action) {
        this.activity = activity;
        this.userId = userId;
        this.friendId = friendId;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            if(this.activity.userData == null) {
                this.activity.userData = AppContext.restAdapter.create(IUserData.class);
            }

            DealwithFriendsResult result = this.activity.userData.dealwithFriends(this.userId, this.friendId, this.action, AppContext.currentUserName, AppContext.currentUserId);
            // The result is passed on unchecked, so a null result reaches onFriendResult as it is.
            this.activity.onFriendResult(result, this.action);
        } catch (Exception e) {
            // On failure onFriendResult is not called; the error is logged and the user is told.
            e.printStackTrace();
            this.activity.showMessage("网络繁忙,请稍候再试...");
        }

    }
}
