/*
 * Adapts the certification list of a user-info result to the EntitySyncTask hooks. It names the
 * UserCertify DAO, keys and compares entities by ID, filters rows by UID equal to the owner id,
 * asks for ascending order, spans the full Long key range, and reports
 * UserCertifyContract.contentUri for notification. fetchEntities converts uCertifyData through
 * UserCertifyConverter using the uid that getOwnerId returns, so converted rows fall inside the
 * UID filter.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.UserCertify;
import com.belvatro.dbgenerate.greendao.UserCertifyDao;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.UserCertifyContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class UserCertifyLoader extends EntitySyncTask {
    private final FriendsDataProvider owner;
    private final GetUserInfoResult result;
    private final Long uid;

    UserCertifyLoader(FriendsDataProvider owner, GetUserInfoResult result, Long uid) {
        this.owner = owner;
        this.result = result;
        this.uid = uid;
    }

    @Override
    public AbstractDao<UserCertify, Long> getDao(DaoSession session) {
        return session.getUserCertifyDao();
    }

    @Override
    public Object getEntityKey(Object entity) {
        return getCertifyId((UserCertify) entity);
    }

    @Override
    public Comparator<UserCertify> getComparator() {
        return Loader.execute(new UserCertifyIdComparator());
    }

    public Long getCertifyId(UserCertify entity) {
        return entity.getID();
    }

    @Override
    public GetUserInfoResult fetchNetworkResult() {
        return result;
    }

    @Override
    public Long getOwnerId() {
        // The owner is the profile uid given to the constructor, the same uid stamped on each
        // converted entity.
        return uid;

    }

    public List<UserCertify> loadCertifies(Long ownerId, GetUserInfoResult result) {
        // Initial capacity 1 is only a sizing hint; addAll grows the list as needed.
        List<UserCertify> entities = new ArrayList<UserCertify>(1);
        // Converts the uCertifyData of the response given to the constructor, stamping each entity
        // with uid.
        List<UserCertify> certifies = Loader.execute(new UserCertifyConverter(uid)
                .setServerDataList(this.result.uCertifyData));
        entities.addAll(certifies);
        return entities;
    }

    @Override
    public List<UserCertify> fetchEntities(Long ownerId, Object result) {
        return loadCertifies(ownerId, (GetUserInfoResult) result);
    }

    @Override
    public WhereCondition getOrderProperty(Long ownerId) {
        // The filter uses the UID column, whereas MyFriendsLoader filters on OwnerID; here ownerId
        // is the profile uid.
        return UserCertifyDao.Properties.UID.eq(ownerId);
    }

    @Override
    public Property getDatabase() {
        return UserCertifyDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return UserCertifyContract.contentUri;
    }

    /**
     * Long.MIN_VALUE and Long.MAX_VALUE as the low and high keys make the range cover every
     * possible ID.
     */
    public Long getMinId() {
        return Long.MIN_VALUE;
    }

    public Long getMaxId() {
        return Long.MAX_VALUE;
    }

    @Override
    public boolean isAscending() {
        return true;
    }

    @Override
    public Object getLowKey() {
        return getMinId();
    }

    @Override
    public Object getHighKey() {
        return getMaxId();
    }
}
