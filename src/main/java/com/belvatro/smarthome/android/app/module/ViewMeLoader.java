/*
 * Supplies EntitySyncTask with what it needs to store ViewMe records from a GetViewMeListResult
 * fetched earlier. ViewMeMapper turns the result into ViewMe rows tagged with the owner ID. Rows
 * are keyed and ordered by ID and matched to the owner through the OwnerID column. The provider is
 * only asked for the current user ID.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.ViewMe;
import com.belvatro.dbgenerate.greendao.ViewMeDao;
import com.belvatro.generate.UserData.getViewMeList.GetViewMeListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.ViewMeContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class ViewMeLoader extends EntitySyncTask<GetViewMeListResult, ViewMe, Long> {

    final FriendsDataProvider provider;

    private final GetViewMeListResult result;

    ViewMeLoader(FriendsDataProvider provider, GetViewMeListResult result){
        this.provider = provider;
        this.result = result;
    }

    @Override
    public AbstractDao<ViewMe, Long> getDao(DaoSession session) {
        return session.getViewMeDao();
    }

    @Override
    public WhereCondition getOrderProperty(Long ownerId) {
        // This OwnerID condition pairs with ViewMeMapper, which writes its ownerId into every row.
        return ViewMeDao.Properties.OwnerID.eq(ownerId);
    }

    @Override
    public Long getEntityKey(ViewMe entity) {
        // This ID is the vsID field from the server, not the UID.
        return entity.getID();
    }

    @Override
    public Long getLowKey() {
        return Long.MIN_VALUE;
    }

    @Override
    public Long getHighKey() {
        return Long.MAX_VALUE;
    }

    @Override
    public Property getDatabase() {
        return ViewMeDao.Properties.ID;
    }

    @Override
    public List<ViewMe> fetchEntities(Long ownerId, GetViewMeListResult listResult) {
        // converts the result this loader was created with
        List<ViewMe> list = Loader.execute(
                new ViewMeMapper(ownerId).setServerDataList(result.data));
        // A null conversion result is turned into an empty list, so no null is returned.
        if (list == null) {
            return new ArrayList<ViewMe>(0);
        }
        return list;
    }

    @Override
    public Comparator<ViewMe> getComparator() {
        return Loader.execute(new ViewMeIdComparator());
    }

    @Override
    public Uri getNotifyUri() {
        return ViewMeContract.contentUri;
    }

    @Override
    public Long getOwnerId() {
        return provider.getCurrentUserId();
    }

    @Override
    public GetViewMeListResult fetchNetworkResult() {
        // Returns the stored result; no request is made here.
        return result;
    }
}
