package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.ApplyFriends;
import com.belvatro.smarthome.android.app.common.IdComparator;

class ApplyFriendsIdComparator extends IdComparator<ApplyFriends> {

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
    public Long compare(ApplyFriends lhs, ApplyFriends rhs) {
        // The sign of the ID difference gives ascending ID order. IDs 10 and 12 return -2, so lhs
        // comes first.
        return lhs.getID() - rhs.getID();
    }
}
