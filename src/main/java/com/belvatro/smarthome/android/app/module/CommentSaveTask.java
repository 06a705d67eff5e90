/*
 * Writes reply and up comment records to the database when the DatabaseTask machinery runs it,
 * then queues a change notification for each table it wrote. run passes its session straight to
 * saveComments.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NotifyChangeTask;
import com.belvatro.smarthome.android.app.persist.database.MsgCommentReplayTable;
import com.belvatro.smarthome.android.app.persist.database.MsgCommentUpTable;

import java.util.List;

class CommentSaveTask extends DatabaseTask {
    private final List replies;
    private final List ups;

    CommentSaveTask(List replies, List ups) {
        this.replies = replies;
        this.ups = ups;
    }

    public Void saveComments(DaoSession session) {
        // Each list is written only if it is non-null and non-empty, in one insert-or-replace
        // transaction, so a row with an existing key is overwritten. An empty list sends no
        // notification.
        if (replies != null && replies.size() > 0) {
            session.getMsgCommentReplayDao().insertOrReplaceInTx(replies);
            Loader.execute(new NotifyChangeTask(MsgCommentReplayTable.contentUri));
        }
        if (ups != null && ups.size() > 0) {
            session.getMsgCommentUpDao().insertOrReplaceInTx(ups);
            Loader.execute(new NotifyChangeTask(MsgCommentUpTable.contentUri));
        }
        return null;
    }

    @Override
    public Object run(DaoSession session) {
        return saveComments(session);
    }
}
