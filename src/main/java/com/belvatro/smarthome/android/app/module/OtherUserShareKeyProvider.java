package com.belvatro.smarthome.android.app.module;

import android.util.Log;

import com.belvatro.generate.Share.GetOtherUserShareListResult;
import com.belvatro.smarthome.android.app.common.Loader;

/**
 * Loader that yields the UID of the user owning a share list of another user.
 */
class OtherUserShareKeyProvider extends Loader<Long> {
    final FriendsDataProvider parent;
    private final GetOtherUserShareListResult result;

    OtherUserShareKeyProvider(FriendsDataProvider parent, GetOtherUserShareListResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public Long load() {
        return getOwnerUid();
    }

    public Long getOwnerUid() {
        // Yields null when result.data holds no entry. Otherwise the first entry's UID is taken as the
        // owner for the whole list.
        Log.d("Alexis", "server share list size = " + result.data.size());
        if (result.data.isEmpty()) {
            return null;
        }
        return Long.valueOf(result.data.get(0).UID);
    }
}
