/*
 * Syncs the at-me comment list in a server result with the local AtMe table by answering the
 * EntitySyncTask hooks. fetchNetworkResult hands back the result given at construction, and
 * fetchEntities converts its data into AtMe entities for an owner key. getOrderProperty limits
 * local rows to that owner. Entities are keyed and ordered by ID, and changes are announced on the
 * AtMe content URI. The owner is the parent provider's current user, and the low and high keys
 * span the whole Long range.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.AtMe;
import com.belvatro.dbgenerate.greendao.AtMeDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.UserData.getAtMeCommentList.GetAtMeCommentListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.AtMeContract;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class AtMeLoader extends EntitySyncTask {
    final FriendsDataProvider parent;
    private final GetAtMeCommentListResult result;

    AtMeLoader(FriendsDataProvider parent, GetAtMeCommentListResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public AbstractDao<AtMe, Long> getDao(DaoSession daoSession) {
        return daoSession.getAtMeDao();
    }

    public Long getAtMeId(AtMe atMe) {
        return atMe.getID();
    }

    public List<AtMe> loadAtMeComments(Long key, GetAtMeCommentListResult result) {
        // Builds entities from the data list of the result stored at construction, each tagged
        // with key as its owner ID.
        List<AtMe> list = Loader.execute(new AtMeConverter(this, key).setServerDataList(this.result.data));

        // A null from Loader.execute becomes an empty list, so callers never receive null.
        return list == null ? new ArrayList<AtMe>(0) : list;
    }

    @Override
    public List fetchEntities(Long key, Object serverResult) {
        return loadAtMeComments(key, (GetAtMeCommentListResult) serverResult);
    }

    @Override
    public WhereCondition getOrderProperty(Long key) {
        return AtMeDao.Properties.OwnerID.eq(key);
    }

    @Override
    public Object getEntityKey(Object entity) {
        return getAtMeId((AtMe) entity);
    }

    @Override
    public Comparator<AtMe> getComparator() {
        return Loader.execute(new AtMeComparator(this));
    }

    @Override
    public Object fetchNetworkResult() {
        return getResult();
    }

    @Override
    public Long getOwnerId() {
        // Read from the parent on every call rather than stored, so it reflects whoever is the
        // current user at call time.
        return parent.getCurrentUserId();
    }

    @Override
    public Property getDatabase() {
        return AtMeDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return AtMeContract.contentUri;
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

    public GetAtMeCommentListResult getResult() {
        return result;
    }

}
