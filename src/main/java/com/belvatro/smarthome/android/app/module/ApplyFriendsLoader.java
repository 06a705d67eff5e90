/*
 * Supplies the hooks EntitySyncTask needs to store friend applications from a result that was
 * already fetched. The result given at construction is returned as the network result and is
 * mapped by ApplyFriendsMapper into ApplyFriends rows. Each mapped row is stamped with the ownerId
 * passed to fetchEntities, and rows are keyed and ordered by their ID. The provider is used only
 * to read the current user ID.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.ApplyFriends;
import com.belvatro.dbgenerate.greendao.ApplyFriendsDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.UserData.getApplyFriendsList.GetApplyFriendsListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.ApplyFriendsContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class ApplyFriendsLoader extends EntitySyncTask<GetApplyFriendsListResult, ApplyFriends, Long> {

    final FriendsDataProvider provider;

    private final GetApplyFriendsListResult result;

    ApplyFriendsLoader(FriendsDataProvider provider, GetApplyFriendsListResult result) {
        this.provider = provider;
        this.result = result;
    }

    @Override
    public AbstractDao<ApplyFriends, Long> getDao(DaoSession session) {
        return session.getApplyFriendsDao();
    }

    @Override
    public WhereCondition getOrderProperty(Long ownerId) {
        // Matches stored rows whose OwnerID equals the given user, which is the column
        // ApplyFriendsMapper fills from its ownerId.
        return ApplyFriendsDao.Properties.OwnerID.eq(ownerId);
    }

    @Override
    public Long getEntityKey(ApplyFriends entity) {
        return entity.getID();
    }

    @Override
    public Long getLowKey() {
        // Together with getHighKey this spans the whole Long range, so no ID falls outside the key
        // bounds.
        return Long.MIN_VALUE;
    }

    @Override
    public Long getHighKey() {
        return Long.MAX_VALUE;
    }

    @Override
    public Property getDatabase() {
        return ApplyFriendsDao.Properties.ID;
    }

    @Override
    public List<ApplyFriends> fetchEntities(Long ownerId, GetApplyFriendsListResult listResult) {
        // converts the result this loader was created with
        List<ApplyFriends> list = Loader.execute(
                new ApplyFriendsMapper(ownerId).setServerDataList(result.data));
        // A null conversion result becomes an empty list, so this method never returns null.
        if (list == null) {
            return new ArrayList<ApplyFriends>(0);
        }
        return list;
    }

    @Override
    public Comparator<ApplyFriends> getComparator() {
        // ApplyFriendsIdComparator subtracts IDs: with IDs 5 and 9, compare gives -4, so ID 5
        // sorts first.
        return Loader.execute(new ApplyFriendsIdComparator());
    }

    @Override
    public Uri getNotifyUri() {
        return ApplyFriendsContract.contentUri;
    }

    @Override
    public Long getOwnerId() {
        return provider.getCurrentUserId();
    }

    @Override
    public GetApplyFriendsListResult fetchNetworkResult() {
        // No request is made here; the result passed to the constructor is handed back as is.
        return result;
    }
}
