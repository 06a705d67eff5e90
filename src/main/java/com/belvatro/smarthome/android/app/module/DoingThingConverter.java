/*
 * Maps one DoingDatum_ to a SubItemThing. It copies the datum's ID and actVal, stamps the
 * constructor's uid, and tags the row with type 403, which separates it from the other
 * SubItemThing kinds.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubItemThing;
import com.belvatro.generate.UserData.getUserInfo.DoingDatum_;
import com.belvatro.smarthome.android.app.common.ListConverter;

class DoingThingConverter extends ListConverter<DoingDatum_, SubItemThing> {
    private final Long uid;

    DoingThingConverter(Long uid) {
        this.uid = uid;
    }

    @Override
    public SubItemThing convertItem(DoingDatum_ one) {
        SubItemThing value = new SubItemThing();
        value.setID(Long.valueOf(one.ID));
        value.setType((short) 403);
        value.setUID(uid);
        value.setValue(one.actVal);
        return value;
    }
}
