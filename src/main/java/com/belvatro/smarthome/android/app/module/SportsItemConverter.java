/*
 * Turns one favourite-sport record from the user-info response into a SubItemThing row, keeping
 * the record's ID and value and adding a fixed item type and the owner ID given at construction.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubItemThing;
import com.belvatro.generate.UserData.getUserInfo.SportsDatum;
import com.belvatro.smarthome.android.app.common.ListConverter;

class SportsItemConverter extends ListConverter<SportsDatum, SubItemThing> {

    final ItemCollector owner;

    private final Long ownerId;

    SportsItemConverter(ItemCollector collector, Long ownerId) {
        owner = collector;
        this.ownerId = ownerId;
    }

    @Override
    public SubItemThing convertItem(SportsDatum datum) {
        SubItemThing thing = new SubItemThing();
        thing.setID(Long.valueOf(datum.ID));
        // item type code for favourite sports
        thing.setType((short) 407);
        // Every row from this converter carries the same owner ID, so the rows group under one
        // user.
        thing.setUID(ownerId);
        thing.setValue(datum.favVal);
        return thing;
    }
}
