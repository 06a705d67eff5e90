/*
 * Syncs a server comment list into the MyComments table by supplying the hooks an EntitySyncTask
 * needs: the DAO, conversion of server data to entities, each entity's key and comparator, an
 * owner filter, the full key range and the URI to notify. Data enters through the constructor,
 * conversion goes through MyCommentConverter, and ordering goes through MyCommentIdComparator.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyComments;
import com.belvatro.dbgenerate.greendao.MyCommentsDao;
import com.belvatro.generate.UserData.getMyCommentList.GetMyCommentListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.MyCommentsTable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class MyCommentsLoader extends EntitySyncTask {

    private final GetMyCommentListResult result;

    final FriendsDataProvider owner;

    MyCommentsLoader(FriendsDataProvider manager, GetMyCommentListResult getMyCommentListResult) {
        this.owner = manager;
        this.result = getMyCommentListResult;
    }

    @Override
    public AbstractDao<MyComments, Long> getDao(DaoSession daoSession) {
        return daoSession.getMyCommentsDao();
    }

    public Long getCommentId(MyComments myComments) {
        return myComments.getID();
    }

    /**
     * Converts this.result.data, stamping the owner id l on every row; if Loader.execute yields
     * null, an empty list is returned instead, so callers never receive null.
     */
    public List<MyComments> fetchEntities(Long l, GetMyCommentListResult getMyCommentListResult) {
        List<MyComments> list = (List<MyComments>) Loader.execute(new MyCommentConverter(this, l).setServerDataList(this.result.data));
        if (list == null) {
            list = new ArrayList<MyComments>(0);
        }
        return list;
    }

    @Override
    public List fetchEntities(Long l, Object o) {
        return fetchEntities(l, (GetMyCommentListResult) o);
    }

    /**
     * minKey and maxKey span the whole long range, so the low and high keys cover every comment
     * ID.
     */
    public Long minKey() {
        return Long.MIN_VALUE;
    }

    public Long maxKey() {
        return Long.MAX_VALUE;
    }

    /**
     * Restricts the rows considered to those whose OwnerID equals the given id.
     */
    @Override
    public WhereCondition getOrderProperty(Long l) {
        return MyCommentsDao.Properties.OwnerID.eq(l);
    }

    @Override
    public Object getEntityKey(Object entity) {
        return getCommentId((MyComments) entity);
    }

    @Override
    public Comparator<MyComments> getComparator() {
        return Loader.execute(new MyCommentIdComparator(this));
    }

    @Override
    public Object fetchNetworkResult() {
        return getResult();
    }

    /**
     * The current user id, which is 0 when AppContext.currentUserId does not parse.
     */
    @Override
    public Long getOwnerId() {
        return this.owner.getCurrentUserId();
    }

    /**
     * Names the ID column as the key property.
     */
    @Override
    public Property getDatabase() {
        return MyCommentsDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return MyCommentsTable.contentUri;
    }

    @Override
    public Object getLowKey() {
        return minKey();
    }

    @Override
    public Object getHighKey() {
        return maxKey();
    }

    public GetMyCommentListResult getResult() {
        return this.result;
    }
}
