/*
 * Orders AtMe entities by ID. compare returns a's ID minus b's as a Long, so IDs 5 and 9 give -4
 * and equal IDs give 0.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.AtMe;
import com.belvatro.smarthome.android.app.common.IdComparator;

class AtMeComparator extends IdComparator<AtMe> {
    final AtMeLoader loader;

    AtMeComparator(AtMeLoader loader) {
        this.loader = loader;
    }

    @Override
    public Long compare(AtMe a, AtMe b) {
        return a.getID() - b.getID();
    }
}
