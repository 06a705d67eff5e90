package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.smarthome.android.app.common.Loader;

/**
 * Supplies the server-reported friend total.
 */
class FriendsTotalSupplier extends Loader {
    private final GetMyFriendsListResult result;

    FriendsTotalSupplier(GetMyFriendsListResult result) {
        this.result = result;
    }

    public Integer getTotalCount() {
        // Returns totalRec as reported by the server, not the number of entries in data.
        return result.totalRec;
    }

    @Override
    public Object load() {
        return getTotalCount();
    }
}
