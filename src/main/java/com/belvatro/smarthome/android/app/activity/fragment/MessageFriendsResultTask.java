/*
 * FriendsLoader that hands back a friends-list result that has already been fetched, without
 * querying again, so fetchFriends returns the object given at construction.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.smarthome.android.app.common.FriendsLoader;

class MessageFriendsResultTask extends FriendsLoader {
    private final GetMyFriendsListResult result;

    final MyMessageCursorFragment owner;

    MessageFriendsResultTask(MyMessageCursorFragment owner, GetMyFriendsListResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public GetMyFriendsListResult fetchFriends() {
        // The same result object is returned on every call.
        return result;
    }
}
