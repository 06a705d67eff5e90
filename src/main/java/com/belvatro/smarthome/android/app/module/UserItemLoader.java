/*
 * Sets up an EntitySyncTask that syncs one user's SubItemThing rows from a user-info result that
 * has already been fetched. It provides the DAO, a key range covering every long, the ID as the
 * entity key, a filter on UID, ascending order, an ID comparator and the content URI to notify.
 * fetchEntities gathers the rows by running ItemCollector, which converts every item section of
 * the result into one list.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.SubItemThing;
import com.belvatro.dbgenerate.greendao.SubItemThingDao;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.SubItemThingContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class UserItemLoader extends EntitySyncTask<GetUserInfoResult, SubItemThing, Long> {

    final FriendsDataProvider owner;

    private final GetUserInfoResult result;

    private final Long ownerId;

    UserItemLoader(FriendsDataProvider owner, GetUserInfoResult result, Long ownerId) {
        this.owner = owner;
        this.result = result;
        this.ownerId = ownerId;
    }

    @Override
    public AbstractDao<SubItemThing, Long> getDao(DaoSession session) {
        return session.getSubItemThingDao();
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
    public Long getEntityKey(SubItemThing entity) {
        return entity.getID();
    }

    @Override
    public List<SubItemThing> fetchEntities(Long round, GetUserInfoResult result) {
        // A new list is made on each call. ItemCollector appends every converted section to it and
        // returns nothing, so this list is the result.
        List<SubItemThing> items = new ArrayList<SubItemThing>();
        // This uses the result passed in by the caller, not the stored field.
        Loader.execute(new ItemCollector(this, items, result, ownerId));
        return items;
    }

    @Override
    public WhereCondition getOrderProperty(Long uid) {
        // Every item converter stamps ownerId as the UID, so this matches the rows built for that
        // owner.
        return SubItemThingDao.Properties.UID.eq(uid);
    }

    @Override
    public boolean isAscending() {
        return true;
    }

    @Override
    public Comparator<SubItemThing> getComparator() {
        // ThingIdComparator is built with no owner, unlike the comparators of the other loaders.
        return Loader.execute(new ThingIdComparator());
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
        return SubItemThingDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return SubItemThingContract.contentUri;
    }

    public GetUserInfoResult getResult() {
        return result;
    }
}
