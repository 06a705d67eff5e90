package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.ViewMe;
import com.belvatro.smarthome.android.app.common.IdComparator;

class ViewMeIdComparator extends IdComparator<ViewMe> {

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
    public Long compare(ViewMe lhs, ViewMe rhs) {
        // Ascending ID order comes from the sign of the difference. IDs 5 and 9 give -4, so lhs
        // sorts first.
        return lhs.getID() - rhs.getID();
    }
}
