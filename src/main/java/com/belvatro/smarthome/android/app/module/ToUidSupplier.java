/*
 * Returns the toUID of the first data entry in a system-message result as a Long. load delegates
 * to getToUid, and an empty data list makes get(0) throw.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.getSysMsgList.GetSysMsgListResult;
import com.belvatro.smarthome.android.app.common.Loader;

class ToUidSupplier extends Loader {

    private final GetSysMsgListResult result;

    ToUidSupplier(GetSysMsgListResult result) {
        this.result = result;
    }

    public Long getToUid() {
        return Long.valueOf(result.data.get(0).toUID);
    }

    @Override
    public Object load() {
        return getToUid();
    }
}
