/*
 * Turns one favourite-film record from the user-info response into a SubItemThing row, keeping the
 * record's ID and value and adding a fixed item type and the owner ID given at construction.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubItemThing;
import com.belvatro.generate.UserData.getUserInfo.FilmsDatum;
import com.belvatro.smarthome.android.app.common.ListConverter;

class FilmItemConverter extends ListConverter<FilmsDatum, SubItemThing> {

    final ItemCollector owner;

    private final Long ownerId;

    FilmItemConverter(ItemCollector collector,Long ownerId) {
        owner = collector;
        this.ownerId=ownerId;
    }

    @Override
    public SubItemThing convertItem(FilmsDatum datum) {
        SubItemThing thing = new SubItemThing();
        thing.setID(Long.valueOf(datum.ID));
        // item type code for favourite films
        thing.setType((short) 406);
        // All rows from this converter share one owner ID.
        thing.setUID(ownerId);
        thing.setValue(datum.favVal);
        return thing;
    }
}
