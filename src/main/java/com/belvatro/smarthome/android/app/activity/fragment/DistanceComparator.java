/*
 * Orders Business entries by id, highest first, for use as BizChannelListLoader's comparator.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.dbgenerate.greendao.Business;
import com.belvatro.smarthome.android.app.common.IdComparator;

class DistanceComparator extends IdComparator<Business> {
    final BizChannelListLoader loader;

    DistanceComparator(BizChannelListLoader loader) {
        this.loader = loader;
    }

    /**
     * For a with id 5 and b with id 9 it returns 4; for equal ids it returns 0.
     */
    @Override
    public Long compare(Business a, Business b) {
        //higher ids first
        return b.getID() - a.getID();
    }
}
