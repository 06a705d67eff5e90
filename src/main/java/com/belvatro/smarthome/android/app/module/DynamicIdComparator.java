/*
 * Compares two UserDyanmic rows for UserDynamicLoader by returning the local ID minus the remote
 * ID, so IDs 7 and 9 give -2. Both IDs must be non-null because they are unboxed.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.UserDyanmic;
import com.belvatro.smarthome.android.app.common.IdComparator;

class DynamicIdComparator extends IdComparator<UserDyanmic> {

    final UserDynamicLoader owner;

    DynamicIdComparator(UserDynamicLoader owner) {
        this.owner = owner;
    }

    @Override
    public Long compare(UserDyanmic local, UserDyanmic remote) {
        return local.getID() - remote.getID();
    }
}
