/*
 * Reads every remaining row of a supplied cursor into MyFriends entities through the session's DAO
 * and returns them as the Loader result for the message fragment.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.dbgenerate.greendao.MyFriendsDao;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class FriendListLoadTask extends Loader {
    private final DaoSession session;
    private final Cursor cursor;
    final MyMessageCursorFragment owner;

    FriendListLoadTask(MyMessageCursorFragment owner, DaoSession session, Cursor cursor) {
        this.owner = owner;
        this.session = session;
        this.cursor = cursor;
    }

    public List<MyFriends> loadFriends() {
        List<MyFriends> cards = new ArrayList<MyFriends>();
        MyFriendsDao cardDao = session.getMyFriendsDao();

        // Reading starts at the cursor's current position, so the caller must already have moved
        // it onto the first row; a cursor already past its last row gives an empty list.
        while (cursor.isAfterLast() == false) {
            // Offset 0 tells readEntity that the entity's columns start at the first cursor
            // column.
            MyFriends card = cardDao.readEntity(cursor, 0);
            cards.add(card);
            // The cursor is left after its last row and is not closed here.
            cursor.moveToNext();
        }

        return cards;
    }

    @Override
    public Object load() {
        return loadFriends();
    }
}
