/*
 * Compares two Activities entities by ID for the IdComparator base, whose compare returns a Long
 * rather than an int.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.dbgenerate.greendao.Activities;
import com.belvatro.smarthome.android.app.common.IdComparator;

class ActivityIdComparator extends IdComparator<Activities> {
    final ActivitiesLoader owner;

    ActivityIdComparator(ActivitiesLoader owner) {
        this.owner = owner;
    }

    @Override
    public Long compare(Activities o1, Activities o2) {
        // The result is positive when o2 has the larger ID, e.g. IDs 3 and 7 give 7 - 3 = 4.
        return Long.valueOf(o2.getID() - o1.getID());
    }
}
