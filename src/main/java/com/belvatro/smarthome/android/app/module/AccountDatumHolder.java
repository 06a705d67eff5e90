/*
 * Wraps an unread-message-count result as a Loader whose load() hands back the first Datum of the
 * result's data list.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Account.getUnReadMsgCount.Datum;
import com.belvatro.generate.Account.getUnReadMsgCount.GetUnReadMsgCountResult;
import com.belvatro.smarthome.android.app.common.Loader;

class AccountDatumHolder extends Loader<Datum> {
    final AccountManager owner;

    private final GetUnReadMsgCountResult result;

    /**
     * Needs a non-empty data list, because List.get(0) throws IndexOutOfBoundsException on an
     * empty one.
     */
    public Datum getFirstDatum() {
        return this.result.data.get(0);
    }

    AccountDatumHolder(AccountManager manager, GetUnReadMsgCountResult getUnReadMsgCountResult) {
        this.owner = manager;
        this.result = getUnReadMsgCountResult;
    }

    @Override
    public Datum load() {
        return getFirstDatum();
    }
}
