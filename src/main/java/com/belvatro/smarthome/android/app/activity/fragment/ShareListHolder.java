/*
 * ShareLoader that returns a share list result ShareListTask has already fetched, instead of
 * requesting one itself. That result is null when the request returned nothing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.Share.shareList.ShareListResult;
import com.belvatro.smarthome.android.app.common.ShareLoader;

class ShareListHolder extends ShareLoader {
    final ShareListTask owner;
    private final ShareListResult result;

    ShareListHolder(ShareListTask owner, ShareListResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public ShareListResult fetchShares() {
        return result;
    }
}
