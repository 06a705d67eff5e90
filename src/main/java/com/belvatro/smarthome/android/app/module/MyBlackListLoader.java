/*
 * Syncs the black list carried in a server result with the local MyBlackList table by answering
 * the EntitySyncTask hooks. fetchNetworkResult returns the result passed at construction, and
 * fetchEntities turns its data into MyBlackList entities owned by the given key. getOrderProperty
 * restricts local rows to that same owner. Entities are keyed and compared by ID, and changes are
 * announced on the MyBlackList table URI. The owner comes from the parent provider's current user,
 * and the key range covers every Long.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyBlackList;
import com.belvatro.dbgenerate.greendao.MyBlackListDao;
import com.belvatro.generate.UserData.getMyBlackList.GetMyBlackListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.MyBlackListTable;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MyBlackListLoader extends EntitySyncTask {
    final FriendsDataProvider parent;
    private final GetMyBlackListResult result;

    MyBlackListLoader(FriendsDataProvider parent, GetMyBlackListResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public AbstractDao<MyBlackList, Long> getDao(DaoSession daoSession) {
        return daoSession.getMyBlackListDao();
    }

    public Long getBlackListId(MyBlackList blackList) {
        return blackList.getID();
    }

    public List<MyBlackList> loadBlackLists(Long key, GetMyBlackListResult result) {
        // Converts the data list of the result held since construction, giving each entity key as
        // its owner ID.
        List<MyBlackList> list = Loader.execute(new MyBlackListConverter(this, key).setServerDataList(this.result.data));

        // A null from Loader.execute is replaced by an empty list, so this method never returns
        // null.
        return list == null ? new ArrayList<MyBlackList>(0) : list;
    }

    @Override
    public List fetchEntities(Long key, Object serverResult) {
        return loadBlackLists(key, (GetMyBlackListResult) serverResult);
    }

    @Override
    public WhereCondition getOrderProperty(Long key) {
        return MyBlackListDao.Properties.OwnerID.eq(key);
    }

    @Override
    public Object getEntityKey(Object entity) {
        // The cast means an entity that is not a MyBlackList throws ClassCastException.
        return getBlackListId((MyBlackList) entity);
    }

    @Override
    public Comparator<MyBlackList> getComparator() {
        return Loader.execute(new MyBlackListComparator(this));
    }

    @Override
    public Object fetchNetworkResult() {
        return getResult();
    }

    @Override
    public Long getOwnerId() {
        // Asked from the parent each time instead of being cached, so a change of current user
        // shows up on the next call.
        return parent.getCurrentUserId();
    }

    @Override
    public Property getDatabase() {
        return MyBlackListDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return MyBlackListTable.contentUri;
    }

    @Override
    public Object getLowKey() {
        return getMinKey();
    }

    @Override
    public Object getHighKey() {
        return getMaxKey();
    }

    public Long getMinKey() {
        return Long.MIN_VALUE;
    }

    public Long getMaxKey() {
        return Long.MAX_VALUE;
    }

    public GetMyBlackListResult getResult() {
        return result;
    }

}
