/*
 * Sets up an EntitySyncTask that syncs one user's UserDyanmic rows from a user-info result that
 * has already been fetched. It provides the DAO, a key range covering every long, the ID as the
 * entity key, a filter on UID, ascending order, an ID comparator and the content URI to notify.
 * fetchEntities builds the rows by running DynamicCollector over the result into a fresh list.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.UserDyanmic;
import com.belvatro.dbgenerate.greendao.UserDyanmicDao;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.UserDynamicContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class UserDynamicLoader extends EntitySyncTask<GetUserInfoResult, UserDyanmic, Long> {
    final FriendsDataProvider owner;

    private final GetUserInfoResult result;

    private final Long ownerId;

    UserDynamicLoader(FriendsDataProvider owner, GetUserInfoResult result, Long ownerId) {
        this.owner = owner;
        this.result = result;
        this.ownerId = ownerId;
    }

    @Override
    public AbstractDao<UserDyanmic, Long> getDao(DaoSession session) {
        return session.getUserDyanmicDao();
    }

    @Override
    public Long getHighKey() {
        return maxId();
    }

    /**
     * Together with minId, this bound spans the whole long range, so every long ID lies between
     * the two.
     */
    public Long maxId() {
        return Long.MAX_VALUE;
    }

    @Override
    public Long getLowKey() {
        return minId();
    }

    public Long minId() {
        return Long.MIN_VALUE;
    }

    @Override
    public Long getEntityKey(UserDyanmic entity) {
        return entity.getID();
    }

    @Override
    public List<UserDyanmic> fetchEntities(Long round, GetUserInfoResult result) {
        // A new list is made on each call. DynamicCollector appends the education, pride and
        // work-experience rows to it and returns nothing, so this list is the result.
        List<UserDyanmic> dynamics = new ArrayList<UserDyanmic>();
        // This uses the result passed in by the caller, not the stored field.
        Loader.execute(new DynamicCollector(this, result, dynamics, ownerId));
        return dynamics;
    }

    @Override
    public WhereCondition getOrderProperty(Long uid) {
        // Every converter stamps ownerId as the UID, so this matches the rows this loader builds
        // for that owner.
        return UserDyanmicDao.Properties.UID.eq(uid);
    }

    @Override
    public boolean isAscending() {
        return true;
    }

    @Override
    public Comparator<UserDyanmic> getComparator() {
        // DynamicIdComparator orders rows by the difference of their IDs.
        return execute(new DynamicIdComparator(this));
    }

    @Override
    public GetUserInfoResult fetchNetworkResult() {
        // The result stored at construction is returned as it is, so no new request is made here.
        return result;
    }

    @Override
    public Long getOwnerId() {
        return ownerId;
    }

    @Override
    public Property getDatabase() {
        return UserDyanmicDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return UserDynamicContract.contentUri;
    }

    public GetUserInfoResult getResult() {
        return result;
    }
}
