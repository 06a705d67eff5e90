/*
 * Turns one favourite-book record from the user-info response into a SubItemThing row, keeping the
 * record's ID and value and adding a fixed item type and the owner ID given at construction.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubItemThing;
import com.belvatro.generate.UserData.getUserInfo.BooksDatum;
import com.belvatro.smarthome.android.app.common.ListConverter;

class BookItemConverter extends ListConverter<BooksDatum, SubItemThing> {

    final ItemCollector owner;

    private final Long ownerId;

    BookItemConverter(ItemCollector collector,Long ownerId) {
        owner = collector;
        this.ownerId=ownerId;
    }

    @Override
    public SubItemThing convertItem(BooksDatum datum) {
        SubItemThing thing = new SubItemThing();
        thing.setID(Long.valueOf(datum.ID));
        // item type code for favourite books
        thing.setType((short) 405);
        // Every row built here gets the same owner ID, so the rows are grouped under one user.
        thing.setUID(ownerId);
        thing.setValue(datum.favVal);
        return thing;
    }
}
