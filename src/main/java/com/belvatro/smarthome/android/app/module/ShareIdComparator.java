/*
 * Compares two MyShare entities for OtherShareListLoader by returning the local ID minus the
 * remote ID, so IDs 10 and 4 give 6. Both IDs must be non-null because they are unboxed.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.smarthome.android.app.common.IdComparator;

class ShareIdComparator extends IdComparator<MyShare> {
    final OtherShareListLoader owner;

    ShareIdComparator(OtherShareListLoader loader) {
        owner = loader;
    }

    @Override
    public Long compare(MyShare local, MyShare remote) {
        return local.getID() - remote.getID();
    }
}
