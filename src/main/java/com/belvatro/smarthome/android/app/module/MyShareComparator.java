/*
 * Orders MyShare entities by ID. compare returns a's ID minus b's as a Long, so IDs 5 and 9 give
 * -4 and equal IDs give 0.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.smarthome.android.app.common.IdComparator;

class MyShareComparator extends IdComparator<MyShare> {
    final MyShareLoader loader;

    MyShareComparator(MyShareLoader loader) {
        this.loader = loader;
    }

    @Override
    public Long compare(MyShare a, MyShare b) {
        return a.getID() - b.getID();
    }
}
