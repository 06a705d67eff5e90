/*
 * Orders Sharemsg entities by ID, returning the difference of the two IDs, so a smaller first ID
 * gives a negative value.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.Sharemsg;
import com.belvatro.smarthome.android.app.common.IdComparator;

class ShareMsgIdComparator extends IdComparator<Sharemsg> {
    final ShareMsgSyncTask owner;

    ShareMsgIdComparator(ShareMsgSyncTask owner) {
        this.owner = owner;
    }

    @Override
    public Long compare(Sharemsg a, Sharemsg b) {
        return a.getID() - b.getID();
    }
}
