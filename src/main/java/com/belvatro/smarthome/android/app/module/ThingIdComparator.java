/*
 * Orders SubItemThing entities by ID, returning r's ID minus l's ID; for IDs 5 and 3 it returns 2,
 * and a negative result means r's ID is smaller.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubItemThing;
import com.belvatro.smarthome.android.app.common.IdComparator;

class ThingIdComparator extends IdComparator<SubItemThing> {

    @Override
    public Long compare(SubItemThing r, SubItemThing l) {
        return r.getID() - l.getID();
    }
}
