/*
 * Syncs the share list in a server result with the local MyShare table through the EntitySyncTask
 * hooks. fetchNetworkResult returns the result passed at construction, and fetchEntities converts
 * its data into MyShare entities for an owner key. getOrderProperty restricts local rows to that
 * owner. Entities are keyed and compared by ID, and changes are announced on the MyShare table
 * URI. The owner is the parent provider's current user, and the key range runs from Long.MIN_VALUE
 * to Long.MAX_VALUE.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.dbgenerate.greendao.MyShareDao;
import com.belvatro.generate.UserData.getMyShareList.GetMyShareListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.MyShareTable;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MyShareLoader extends EntitySyncTask {
    final FriendsDataProvider parent;
    private final GetMyShareListResult result;

    MyShareLoader(FriendsDataProvider parent, GetMyShareListResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public AbstractDao<MyShare, Long> getDao(DaoSession daoSession) {
        return daoSession.getMyShareDao();
    }

    public Long getShareId(MyShare share) {
        return share.getID();
    }

    public List<MyShare> loadShares(Long key, GetMyShareListResult result) {
        // Converts the data list of the result held since construction, stamping key on each
        // entity as its owner ID.
        List<MyShare> list = Loader.execute(new MyShareConverter(this, key).setServerDataList(this.result.data));

        // A null from Loader.execute is turned into an empty list, so callers never see null.
        return list == null ? new ArrayList<MyShare>(0) : list;
    }

    @Override
    public List fetchEntities(Long key, Object serverResult) {
        return loadShares(key, (GetMyShareListResult) serverResult);
    }

    @Override
    public WhereCondition getOrderProperty(Long key) {
        return MyShareDao.Properties.OwnerID.eq(key);
    }

    @Override
    public Object getEntityKey(Object entity) {
        // The cast throws ClassCastException for any entity that is not a MyShare.
        return getShareId((MyShare) entity);
    }

    @Override
    public Comparator<MyShare> getComparator() {
        return Loader.execute(new MyShareComparator(this));
    }

    @Override
    public Object fetchNetworkResult() {
        return getResult();
    }

    @Override
    public Long getOwnerId() {
        // Taken from the parent on each call rather than stored, so it reflects the current user
        // when asked.
        return parent.getCurrentUserId();
    }

    @Override
    public Property getDatabase() {
        return MyShareDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return MyShareTable.contentUri;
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

    public GetMyShareListResult getResult() {
        return result;
    }
}
