/*
 * Orders MyFriends entities by subtracting their IDs; the loader passed to the constructor is not
 * kept.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.smarthome.android.app.common.IdComparator;

class MyFriendsIdComparator extends IdComparator<MyFriends> {

    MyFriendsIdComparator(MyFriendsLoader outer){

    }

    @Override
    public Long compare(MyFriends lhs, MyFriends rhs) {
        return lhs.getID() - rhs.getID();
    }
}
