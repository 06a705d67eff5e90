/*
 * Turns the totalRec field of a friends-list result into an Integer count, using
 * NumberParser.parseInt with 0 passed as the default. load simply returns getTotalCount.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;

class FriendsTotalSupplier extends Loader<Integer> {
    private final GetMyFriendsListResult result;

    FriendsTotalSupplier(GetMyFriendsListResult result) {
        this.result = result;
    }

    public Integer getTotalCount() {
        return NumberParser.parseInt(result.totalRec, 0);
    }

    @Override
    public Integer load() {
        return getTotalCount();
    }
}
