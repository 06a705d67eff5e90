/*
 * Runnable that applies a friend action result on the activity: an ok status calls
 * handleFriendState for the given user id, and every status shows the result message as a short
 * toast.
 */
package com.belvatro.smarthome.android.app.v3;

import android.widget.Toast;

import com.belvatro.generate.UserData.dealwithFriends.DealwithFriendsResult;

class FriendDealRunnable implements Runnable {
    final PersonalHomepageOtherActivity activity;
    private final DealwithFriendsResult result;
    private final String userId;

    FriendDealRunnable(PersonalHomepageOtherActivity activity, DealwithFriendsResult result, String userId) {
        this.activity = activity;
        this.result = result;
        this.userId = userId;
    }

    @Override
    public void run() {
        if("ok".equals(this.result.status)) {
            this.activity.handleFriendState(this.userId);
        }

        // Prefixing the empty string turns a null msg into the text null instead of throwing.
        Toast.makeText(this.activity.getApplication(), "" + this.result.msg, Toast.LENGTH_SHORT).show();
    }
}
