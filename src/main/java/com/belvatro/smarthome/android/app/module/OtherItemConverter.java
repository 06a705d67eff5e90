/*
 * Turns one "other favourite" record into a SubItemThing row, keeping the record's ID and value
 * and adding a fixed item type and the owner ID passed in as uid.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubItemThing;
import com.belvatro.generate.UserData.getUserInfo.OtherDatum;
import com.belvatro.smarthome.android.app.common.ListConverter;

class OtherItemConverter extends ListConverter<OtherDatum, SubItemThing> {

    final ItemCollector owner;

    private final Long ownerId;

    OtherItemConverter(ItemCollector collector, Long uid) {
        owner = collector;
        this.ownerId = uid;
    }

    @Override
    public SubItemThing convertItem(OtherDatum datum) {
        SubItemThing thing = new SubItemThing();
        thing.setID(Long.valueOf(datum.ID));
        // item type code for other favourites
        thing.setType((short) 408);
        // The owner ID is the one given at construction and is applied to every record this
        // converter handles.
        thing.setUID(ownerId);
        thing.setValue(datum.favVal);
        return thing;
    }
}
