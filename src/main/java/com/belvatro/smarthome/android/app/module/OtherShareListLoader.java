/*
 * Gives an EntitySyncTask the pieces it needs to sync another user's shares into the MyShare
 * table: the DAO, a key range covering the whole long range, how to read an entity's key, an owner
 * filter, an ID comparator, the content URI, and the network result that was handed in at
 * construction. The entities come from converting that stored result's data list with
 * ShareConverter, so fetchNetworkResult fetches nothing on its own and just returns the stored
 * result.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.dbgenerate.greendao.MyShareDao;
import com.belvatro.generate.Share.GetOtherUserShareListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.MyShareTable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class OtherShareListLoader extends EntitySyncTask<GetOtherUserShareListResult, MyShare, Long> {

    final FriendsDataProvider owner;

    private final GetOtherUserShareListResult result;

    private final Long ownerId;

    OtherShareListLoader(FriendsDataProvider provider, GetOtherUserShareListResult result, Long ownerId) {
        owner = provider;
        this.result = result;
        this.ownerId = ownerId;
    }


    @Override
    public AbstractDao<MyShare, Long> getDao(DaoSession session) {
        return session.getMyShareDao();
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
    public Long getEntityKey(MyShare entity) {
        return entity.getID();
    }

    @Override
    public List<MyShare> fetchEntities(Long round, GetOtherUserShareListResult result) {
        // Converts the data list of the result stored at construction. If the conversion yields
        // null, an empty list is returned instead, so callers always get a list.
        List<MyShare> extracted = Loader.execute(new ShareConverter(this).setServerDataList(this.result.data));
        return extracted == null? new ArrayList<MyShare>(0):extracted;
    }

    @Override
    public WhereCondition getOrderProperty(Long uid) {
        // Rows are matched on OwnerID, which ShareConverter fills in from the UID of each record.
        return MyShareDao.Properties.OwnerID.eq(uid);
    }

    @Override
    public Comparator<MyShare> getComparator() {
        // The comparator orders shares by ID, as ShareIdComparator subtracts one ID from the
        // other.
        return Loader.execute(new ShareIdComparator(this));
    }

    @Override
    public GetOtherUserShareListResult fetchNetworkResult() {
        return result;
    }

    @Override
    public Long getOwnerId() {
        return ownerId;
    }

    @Override
    public Property getDatabase() {
        // The ID column is the column that getEntityKey reads from each entity.
        return MyShareDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return MyShareTable.contentUri;
    }

    public GetOtherUserShareListResult getResult() {
        return result;
    }
}
