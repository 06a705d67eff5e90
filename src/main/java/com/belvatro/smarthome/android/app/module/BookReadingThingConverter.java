/*
 * Maps one BookReadingDatum to a SubItemThing. It copies the datum's ID and actVal, stamps the uid
 * given to the constructor rather than any uid from the datum, and tags the row with type 402.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubItemThing;
import com.belvatro.generate.UserData.getUserInfo.BookReadingDatum;
import com.belvatro.smarthome.android.app.common.ListConverter;

class BookReadingThingConverter extends ListConverter<BookReadingDatum, SubItemThing> {
    private final Long uid;

    BookReadingThingConverter(Long uid) {
        this.uid = uid;
    }

    @Override
    public SubItemThing convertItem(BookReadingDatum one) {
        SubItemThing value = new SubItemThing();
        value.setID(Long.valueOf(one.ID));
        // Type 402 is what tells these rows apart from the 401, 403 and 404 rows that the sibling
        // converters build into the same SubItemThing entity.
        value.setType((short) 402);
        value.setUID(uid);
        value.setValue(one.actVal);
        return value;
    }
}
