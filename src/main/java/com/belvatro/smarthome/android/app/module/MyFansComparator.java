/*
 * Orders MyFans entities by ID. compare returns a's ID minus b's as a Long, so IDs 5 and 9 give -4
 * and equal IDs give 0.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyFans;
import com.belvatro.smarthome.android.app.common.IdComparator;

class MyFansComparator extends IdComparator<MyFans> {
    final MyFansLoader loader;

    MyFansComparator(MyFansLoader loader) {
        this.loader = loader;
    }

    @Override
    public Long compare(MyFans a, MyFans b) {
        return a.getID() - b.getID();
    }

}
