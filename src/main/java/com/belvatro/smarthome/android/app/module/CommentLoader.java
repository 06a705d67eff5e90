/*
 * Supplies EntitySyncTask hooks for the comments of one fid in one channel, using a result that
 * was fetched earlier. Unlike the other loaders, rows are not selected by owner: getOwnerId
 * returns fid, getDefaultOrders supplies the FID and channel conditions, and the key is marked
 * composite. Mapping the result through CommentMapper also dispatches each comment's sub-comments
 * to the AccountModule, so fetchEntities has that side effect.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.Comment;
import com.belvatro.dbgenerate.greendao.CommentDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.Account.commentList.CommentListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.CommentContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class CommentLoader extends EntitySyncTask<CommentListResult, Comment, Long> {

    final AccountModule provider;

    private final CommentListResult result;

    private final Long fid;

    private final String chanel;

    CommentLoader(AccountModule provider, CommentListResult result, Long fid,String chanel) {
        this.provider = provider;
        this.result = result;
        this.fid = fid;
        this.chanel = chanel;
    }

    @Override
    public AbstractDao<Comment, Long> getDao(DaoSession session) {
        return session.getCommentDao();
    }

    @Override
    public WhereCondition getOrderProperty(Long ownerId) {
        // Comments have no owner condition; this logs at error level and returns null, and the FID
        // and channel conditions come from getDefaultOrders instead.
        Log.e("Kaiyue","getTableOwnerConditions incorrect");
        return null;
    }

    @Override
    public WhereCondition[] getDefaultOrders(Long o) {
        // The argument is ignored; rows are matched by the fid and chanel given at construction,
        // so only comments that carry both values meet these conditions.
        return new WhereCondition[] {
                CommentDao.Properties.FID.eq(fid),
                CommentDao.Properties.Chanel.eq(chanel)};
    }

    @Override
    public Long getEntityKey(Comment entity) {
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
        return CommentDao.Properties.ID;
    }

    @Override
    public List<Comment> fetchEntities(Long o, CommentListResult listResult) {
        List<Comment> list = new ArrayList<>();
        // Inside CommentMapper, each converted comment triggers dispatchComments for its
        // sub-comments before this list is returned.
        list.addAll(Loader.execute(new CommentMapper(this, chanel, fid).setServerDataList(result.data)));
        Log.d("Kaiyue","setCommentList server size = "+list.size());
        return list;
    }

    @Override
    public Comparator<Comment> getComparator() {
        return Loader.execute(new CommentIdComparator());
    }

    @Override
    public Uri getNotifyUri() {
        return CommentContract.contentUri;
    }

    @Override
    public boolean isCompositeKey() {
        return true;
    }

    @Override
    public Long getOwnerId() {
        return fid;
    }

    @Override
    public CommentListResult fetchNetworkResult() {
        return result;
    }
}
