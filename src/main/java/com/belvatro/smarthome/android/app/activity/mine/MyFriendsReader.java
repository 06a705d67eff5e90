/*
 * Turns the remaining rows of a cursor into MyFriends entities using the session's DAO. Each row
 * is read from column 0, and the cursor advances until it is past the last row.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.dbgenerate.greendao.MyFriendsDao;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class MyFriendsReader extends Loader {

    final MyFriendsActivity activity;
    
    private final DaoSession session;
    
    private final Cursor cursor;
    
    MyFriendsReader( MyFriendsActivity activity, final DaoSession session, final Cursor cursor) {
        this.activity = activity;
        this.session = session;
        this.cursor = cursor;
    }
    
    public List<MyFriends> readFriends() {
        List<MyFriends> list = new ArrayList<MyFriends>();
        MyFriendsDao friendsDao = session.getMyFriendsDao();
        // Begins at the cursor's current position, so the caller must position it. An empty cursor
        // reports isAfterLast immediately and yields an empty list.
        while(!cursor.isAfterLast()) {
            list.add(friendsDao.readEntity(cursor, 0));
            cursor.moveToNext();
        }
        return list;
    }

    @Override
    public Object load() {
        return readFriends();
    }

}
