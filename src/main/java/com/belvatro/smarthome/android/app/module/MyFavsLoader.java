/*
 * Supplies EntitySyncTask with the pieces to store the current user's favourites from a result
 * fetched earlier. The saved GetMyFavListResult is returned as the network result and converted by
 * MyFavsMapper into MyFavs rows that carry the owner ID. Rows are keyed by ID and ordered by
 * MyFavsIdComparator. The FriendsDataProvider is consulted only for the current user ID.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFavs;
import com.belvatro.dbgenerate.greendao.MyFavsDao;
import com.belvatro.generate.UserData.getMyFavList.GetMyFavListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.MyFavsTable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class MyFavsLoader extends EntitySyncTask<GetMyFavListResult, MyFavs, Long> {

    final FriendsDataProvider provider;

    private final GetMyFavListResult result;

    MyFavsLoader(FriendsDataProvider provider, GetMyFavListResult result){
        this.provider = provider;
        this.result = result;
    }

    @Override
    public AbstractDao<MyFavs, Long> getDao(DaoSession session) {
        return session.getMyFavsDao();
    }

    @Override
    public WhereCondition getOrderProperty(Long ownerId) {
        // Selects stored favourites by OwnerID, the column MyFavsMapper fills from its ownerId.
        return MyFavsDao.Properties.OwnerID.eq(ownerId);
    }

    @Override
    public Long getEntityKey(MyFavs entity) {
        return entity.getID();
    }

    @Override
    public Long getLowKey() {
        // The range from Long.MIN_VALUE to Long.MAX_VALUE covers every possible ID.
        return Long.MIN_VALUE;
    }

    @Override
    public Long getHighKey() {
        return Long.MAX_VALUE;
    }

    @Override
    public Property getDatabase() {
        return MyFavsDao.Properties.ID;
    }

    @Override
    public List<MyFavs> fetchEntities(Long ownerId, GetMyFavListResult listResult) {
        // converts the result this loader was created with
        List<MyFavs> list = Loader.execute(
                new MyFavsMapper(ownerId).setServerDataList(result.data));
        // A null conversion result becomes an empty list of capacity 0, so the caller always
        // receives a list.
        if (list == null) {
            return new ArrayList<MyFavs>(0);
        }
        return list;
    }

    @Override
    public Comparator<MyFavs> getComparator() {
        // IdComparator subtracts IDs: comparing 12 with 7 gives 5, which places 7 first.
        return Loader.execute(new MyFavsIdComparator());
    }

    @Override
    public Uri getNotifyUri() {
        return MyFavsTable.contentUri;
    }

    @Override
    public Long getOwnerId() {
        return provider.getCurrentUserId();
    }

    @Override
    public GetMyFavListResult fetchNetworkResult() {
        return result;
    }
}
