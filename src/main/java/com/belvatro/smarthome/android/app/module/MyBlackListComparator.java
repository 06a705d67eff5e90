/*
 * Orders MyBlackList entities by ID. compare returns a's ID minus b's as a Long, so IDs 5 and 9
 * give -4 and equal IDs give 0.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyBlackList;
import com.belvatro.smarthome.android.app.common.IdComparator;

class MyBlackListComparator extends IdComparator<MyBlackList> {
    final MyBlackListLoader loader;

    MyBlackListComparator(MyBlackListLoader loader) {
        this.loader = loader;
    }

    @Override
    public Long compare(MyBlackList a, MyBlackList b) {
        return a.getID() - b.getID();
    }

}
