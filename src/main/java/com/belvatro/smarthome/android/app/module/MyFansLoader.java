/*
 * Syncs the fans list in a server result with the local MyFans table by implementing the
 * EntitySyncTask hooks. fetchNetworkResult yields the result given at construction, and
 * fetchEntities converts its data into MyFans entities for an owner key. getOrderProperty narrows
 * local rows to that owner. Entities are keyed and compared by ID, and changes are announced on
 * the MyFans table URI. The owner is the parent provider's current user, and the low and high keys
 * cover the full Long range.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFans;
import com.belvatro.dbgenerate.greendao.MyFansDao;
import com.belvatro.generate.UserData.getMyFansList.GetMyFansListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.MyFansTable;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MyFansLoader extends EntitySyncTask {
    final FriendsDataProvider parent;
    private final GetMyFansListResult result;

    MyFansLoader(FriendsDataProvider parent, GetMyFansListResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public AbstractDao<MyFans, Long> getDao(DaoSession daoSession) {
        return daoSession.getMyFansDao();
    }

    public Long getFansId(MyFans fans) {
        return fans.getID();
    }

    public List<MyFans> loadFans(Long key, GetMyFansListResult result) {
        // Converts the data list of the result held since construction; each entity gets key as
        // its owner ID.
        List<MyFans> list = Loader.execute(new MyFansConverter(this, key).setServerDataList(this.result.data));

        // Swaps a null from Loader.execute for an empty list, so callers always get a list.
        return list == null ? new ArrayList<MyFans>(0) : list;
    }

    @Override
    public List fetchEntities(Long key, Object serverResult) {
        return loadFans(key, (GetMyFansListResult) serverResult);
    }

    @Override
    public WhereCondition getOrderProperty(Long key) {
        return MyFansDao.Properties.OwnerID.eq(key);
    }

    @Override
    public Object getEntityKey(Object entity) {
        // The cast throws ClassCastException for any entity that is not a MyFans.
        return getFansId((MyFans) entity);
    }

    @Override
    public Comparator<MyFans> getComparator() {
        return Loader.execute(new MyFansComparator(this));
    }

    @Override
    public Object fetchNetworkResult() {
        return getResult();
    }

    @Override
    public Long getOwnerId() {
        // Fetched from the parent on each call, so it tracks the current user rather than a value
        // captured at construction.
        return parent.getCurrentUserId();
    }

    @Override
    public Property getDatabase() {
        return MyFansDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return MyFansTable.contentUri;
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

    public GetMyFansListResult getResult() {
        return result;
    }

}
