/*
 * Syncs a list of sub-comment items with the local SubComment table through the EntitySyncTask
 * hooks. Both the items list and the owner ID are fixed at construction. fetchNetworkResult
 * returns the items, fetchEntities converts those items with CommentConverter, and
 * getOrderProperty limits local rows to those whose PID equals the key. Entities are keyed by ID,
 * ordered by SubCommentIdComparator, and changes are announced on the SubComment content URI.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.SubComment;
import com.belvatro.dbgenerate.greendao.SubCommentDao;
import com.belvatro.generate.Account.commentList.Datum_;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.SubCommentContract;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class SubCommentLoader extends EntitySyncTask {
    final AccountModule parent;
    /**
     * Returned as the network result and converted in loadSubComments. getResult hands it out as a
     * List of Datum_.
     */
    private final List items;
    private final Long ownerId;

    SubCommentLoader(AccountModule parent, List items, Long ownerId) {
        this.parent = parent;
        this.items = items;
        this.ownerId = ownerId;
    }

    @Override
    public AbstractDao<SubComment, Long> getDao(DaoSession daoSession) {
        return daoSession.getSubCommentDao();
    }

    public Long getCommentId(SubComment comment) {
        return comment.getID();
    }

    @Override
    public List fetchEntities(Long key, Object serverResult) {
        return loadSubComments(key, (List) serverResult);
    }

    public List<SubComment> loadSubComments(Long key, List<Datum_> list) {
        List<SubComment> result = new ArrayList<>();

        // Converts the constructor's items. Loader.execute must yield a non-null list here,
        // because ArrayList.addAll throws NullPointerException when given null.
        result.addAll((List) Loader.execute(new CommentConverter().setServerDataList(items)));

        Log.d("Alexis", "server size = " + result.size());
        return result;
    }

    @Override
    public WhereCondition getOrderProperty(Long key) {
        // Filters on PID rather than OwnerID as the other loaders do, so key is matched against
        // each row's PID.
        return SubCommentDao.Properties.PID.eq(key);
    }

    @Override
    public Object getEntityKey(Object entity) {
        return getCommentId((SubComment) entity);
    }

    @Override
    public Comparator<SubComment> getComparator() {
        return Loader.execute(new SubCommentIdComparator(this));
    }

    @Override
    public Object fetchNetworkResult() {
        return getResult();
    }

    @Override
    public Long getOwnerId() {
        // Comes from the constructor instead of being asked from the parent module.
        return ownerId;
    }

    @Override
    public Property getDatabase() {
        return SubCommentDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return SubCommentContract.contentUri;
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

    public List<Datum_> getResult() {
        return items;
    }

}
