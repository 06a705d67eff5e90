/*
 * Orders comments by ID, returning the Long difference whose sign gives the order; IDs 10 and 4
 * give 6, so the first sorts after the second.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyComments;
import com.belvatro.smarthome.android.app.common.IdComparator;

class MyCommentIdComparator extends IdComparator<MyComments> {

    final MyCommentsLoader owner;

    MyCommentIdComparator(MyCommentsLoader myCommentsLoader) {
        this.owner = myCommentsLoader;
    }

    @Override
    public Long compare(MyComments myComments, MyComments myComments2) {
        return myComments.getID() - myComments2.getID();
    }
}
