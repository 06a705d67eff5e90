/*
 * Orders MyFriends by ascending ID for the provider's friendComparator.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyFriends;

import java.util.Comparator;

class FriendsIdComparator implements Comparator<MyFriends> {

    final FriendsDataProvider owner;

    FriendsIdComparator(FriendsDataProvider origin) {
        this.owner = origin;
    }

    public int compareById(MyFriends myFriends, MyFriends myFriends2) {
        // The ID difference is reduced to its sign: IDs 7 and 3 give 4, so 1; equal IDs give 0.
        long id1 = myFriends.getID() - myFriends2.getID();
        if (id1 > 0) {
            return 1;
        }
        return id1 < 0 ? -1 : 0;
    }

    @Override
    public int compare(MyFriends myFriends, MyFriends myFriends2) {
        return compareById(myFriends, myFriends2);
    }
}
