/*
 * Sorts friends by their start character text, ignoring case, so "a" and "A" compare equal and "b"
 * sorts after "A".
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.dbgenerate.greendao.MyFriends;

import java.util.Comparator;

class FriendStartCharComparator implements Comparator<MyFriends> {

    final MyFriendCursorFragment owner;

    FriendStartCharComparator(MyFriendCursorFragment owner) {
        this.owner = owner;
    }

    public int compareStartChar(MyFriends f1, MyFriends f2) {

        // The comparison is on the whole start-char string and uses no locale-specific rules.
        return f1.getStartChar().compareToIgnoreCase(f2.getStartChar());
    }

    @Override
    public int compare(MyFriends o1, MyFriends o2) {
        return compareStartChar(o1, o2);
    }
}
