/*
 * Requests one page of a user's shares through the IShare service. It passes the page number and
 * size along with the fragment's ownerId, tableName and projectionColumns. The call's return value
 * is not kept, and load returns null.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.Share.IShare;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class UserShareListTask extends Loader {
    final UserShareFragment fragment;
    private final NetworkAccess api;
    private final String pageNo;
    private final String pageSize;

    UserShareListTask(UserShareFragment fragment,
                      NetworkAccess api,
                      String pageNo,
                      String pageSize) {
        this.fragment = fragment;
        this.api = api;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public Void loadUserShareList() {
        // Unlike in ShareListTask, getService is called here without the extra true argument.
        final IShare share = api.getService(IShare.class);
        share.getUserShareList(pageNo, pageSize, fragment.ownerId, fragment.tableName, fragment.projectionColumns);
        return null;
    }

    @Override
    public Object load() {
        return loadUserShareList();
    }
}
