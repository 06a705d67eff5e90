/*
 * Orders UserCertify entities by ID, returning r's ID minus l's ID; for IDs 7 and 9 it returns -2.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.UserCertify;
import com.belvatro.smarthome.android.app.common.IdComparator;

class UserCertifyIdComparator extends IdComparator<UserCertify> {

    @Override
    public Long compare(UserCertify r, UserCertify l) {
        return r.getID() - l.getID();
    }
}
