/*
 * GreenDaoTask that, when run with a DAO session, returns every MyFriends row stored through that
 * session's friends DAO.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.dbgenerate.greendao.MyFriendsDao;
import com.belvatro.smarthome.android.app.common.GreenDaoTask;

import java.util.List;

class LoadAllFriendsTask extends GreenDaoTask {

    final MyMessageCursorFragment owner;

    LoadAllFriendsTask(MyMessageCursorFragment owner) {
        this.owner = owner;
    }

    public List<MyFriends> loadAllFriends(DaoSession session) {
        MyFriendsDao friendsDao = session.getMyFriendsDao();
        // loadAll reads the whole table with no filter, and an empty table gives an empty list.
        List<MyFriends> friends = friendsDao.loadAll();
        return friends;
    }

    @Override
    public Object run(DaoSession session) {
        return loadAllFriends(session);
    }
}
