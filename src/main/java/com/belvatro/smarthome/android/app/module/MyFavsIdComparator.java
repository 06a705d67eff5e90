package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyFavs;
import com.belvatro.smarthome.android.app.common.IdComparator;

class MyFavsIdComparator extends IdComparator<MyFavs> {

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
    public Long compare(MyFavs lhs, MyFavs rhs) {
        // Ascending ID order is taken from the sign of the difference. IDs 3 and 3 return 0, so
        // the two count as equal.
        return lhs.getID() - rhs.getID();
    }
}
