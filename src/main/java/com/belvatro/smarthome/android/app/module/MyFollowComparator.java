/*
 * Orders MyFollow entities by ID. compare returns a's ID minus b's as a Long, so IDs 5 and 9 give
 * -4 and equal IDs give 0.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyFollow;
import com.belvatro.smarthome.android.app.common.IdComparator;

class MyFollowComparator extends IdComparator<MyFollow> {
    final MyFollowLoader loader;

    MyFollowComparator(MyFollowLoader loader) {
        this.loader = loader;
    }

    @Override
    public Long compare(MyFollow a, MyFollow b) {
        return a.getID() - b.getID();
    }

}
