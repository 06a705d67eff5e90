/*
 * Syncs the focus list held in a server result with the local MyFollow table by answering the
 * EntitySyncTask hooks. fetchNetworkResult returns the result given at construction, and
 * fetchEntities converts its data into MyFollow entities for an owner key. getOrderProperty limits
 * local rows to that owner. Entities are keyed and ordered by ID, and changes are announced on the
 * MyFollow table URI. The owner is the parent provider's current user, and the low and high keys
 * span every Long value.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFollow;
import com.belvatro.dbgenerate.greendao.MyFollowDao;
import com.belvatro.generate.UserData.getMyFocusList.GetMyFocusListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.MyFollowTable;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MyFollowLoader extends EntitySyncTask {
    final FriendsDataProvider parent;
    private final GetMyFocusListResult result;

    MyFollowLoader(FriendsDataProvider parent, GetMyFocusListResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public AbstractDao<MyFollow, Long> getDao(DaoSession daoSession) {
        return daoSession.getMyFollowDao();
    }

    public Long getFollowId(MyFollow follow) {
        return follow.getID();
    }

    public List<MyFollow> loadFollows(Long key, GetMyFocusListResult result) {
        // Builds entities from the data list of the result stored at construction, each tagged
        // with key as owner ID.
        List<MyFollow> list = Loader.execute(new MyFollowConverter(this, key).setServerDataList(this.result.data));

        // A null from Loader.execute becomes an empty list, so this method never hands back null.
        return list == null ? new ArrayList<MyFollow>(0) : list;
    }

    @Override
    public List fetchEntities(Long key, Object serverResult) {
        return loadFollows(key, (GetMyFocusListResult) serverResult);
    }

    @Override
    public WhereCondition getOrderProperty(Long key) {
        return MyFollowDao.Properties.OwnerID.eq(key);
    }

    @Override
    public Object getEntityKey(Object entity) {
        // The cast means an entity that is not a MyFollow throws ClassCastException.
        return getFollowId((MyFollow) entity);
    }

    @Override
    public Comparator<MyFollow> getComparator() {
        return Loader.execute(new MyFollowComparator(this));
    }

    @Override
    public Object fetchNetworkResult() {
        return getResult();
    }

    @Override
    public Long getOwnerId() {
        // Read from the parent every time rather than cached, so it follows the current user at
        // the moment of the call.
        return parent.getCurrentUserId();
    }

    @Override
    public Property getDatabase() {
        return MyFollowDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return MyFollowTable.contentUri;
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

    public GetMyFocusListResult getResult() {
        return result;
    }

}
