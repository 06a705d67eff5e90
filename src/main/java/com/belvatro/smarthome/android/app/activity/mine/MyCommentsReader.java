/*
 * Turns the remaining rows of a cursor into MyComments entities using the session's DAO. Each row
 * is read from column 0, and the cursor advances until it is past the last row.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyComments;
import com.belvatro.dbgenerate.greendao.MyCommentsDao;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class MyCommentsReader extends Loader {

    final MyCommentActivity activity;
    
    private final DaoSession session;
    
    private final Cursor cursor;
    
    MyCommentsReader( MyCommentActivity activity,  DaoSession session
            ,  Cursor cursor) {

        this.activity = activity;
        this.session = session;
        this.cursor = cursor;
    }
    
    public List<MyComments> readComments() {
        List<MyComments> comments = new ArrayList<MyComments>();
        MyCommentsDao commentsDao = session.getMyCommentsDao();
        // Reading starts from the cursor's current position without calling moveToFirst, so
        // earlier rows are skipped and the cursor ends after the last row. An empty cursor reports
        // isAfterLast at once, giving an empty list.
        while(!cursor.isAfterLast()) {
            comments.add(commentsDao.readEntity(cursor, 0));
            cursor.moveToNext();
        }
        return comments;
    }

    @Override
    public Object load() {
        return readComments();
    }

}
