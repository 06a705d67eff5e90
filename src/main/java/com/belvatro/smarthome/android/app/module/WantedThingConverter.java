/*
 * Maps one WantedDatum to a SubItemThing. It copies the datum's ID and actVal, stamps the
 * constructor's uid, and tags the row with type 404, which separates it from the 401, 402 and 403
 * rows.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubItemThing;
import com.belvatro.generate.UserData.getUserInfo.WantedDatum;
import com.belvatro.smarthome.android.app.common.ListConverter;

class WantedThingConverter extends ListConverter<WantedDatum, SubItemThing> {
    private final Long uid;

    WantedThingConverter(Long uid) {
        this.uid = uid;
    }

    @Override
    public SubItemThing convertItem(WantedDatum one) {
        SubItemThing value = new SubItemThing();
        value.setID(Long.valueOf(one.ID));
        value.setType((short) 404);
        value.setUID(uid);
        value.setValue(one.actVal);
        return value;
    }
}
