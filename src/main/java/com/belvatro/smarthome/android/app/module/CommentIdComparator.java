package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.Comment;
import com.belvatro.smarthome.android.app.common.IdComparator;

class CommentIdComparator extends IdComparator<Comment> {

    /**
     * Compares its two arguments for order.  Returns a negative integer,
     * zero, or a positive integer as the first argument is less than, equal
     * to, or greater than the second.
     *
     * @param lhs the first object to be compared.
     * @param rhs the second object to be compared.
     * @return a negative integer, zero, or a positive integer as the
     * first argument is less than, equal to, or greater than the
     * second.
     */
    @Override
    public Long compare(Comment lhs, Comment rhs) {
        // Ascending comment ID order comes from the sign of the difference. IDs 15 and 4 give 11,
        // so lhs sorts after rhs.
        return lhs.getID() - rhs.getID();
    }
}
