/*
 * Fires the "my comment list" network request through the IUserData service. It combines the user
 * id and token given at construction with the activity's sessionKey and ownerId, which are read
 * when loading runs. load returns null, so the response is not delivered through this loader's
 * result.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class MyCommentListLoader extends Loader {

    final MyCommentActivity activity;
    
    private final NetworkAccess service;
    
    private final String userId;
    
    private final String token;
    
    MyCommentListLoader(final MyCommentActivity activity,  NetworkAccess service
            ,  String userId,  String token) {
        this.activity = activity;
        this.service = service;
        this.userId = userId;
        this.token = token;
    }
    
    public Void loadComments() {
        IUserData mIUserData = service.getService(IUserData.class);
        mIUserData.getMyCommentList(userId, token,activity.sessionKey,activity.ownerId);
        return null;
    }

    @Override
    public Object load() {
        return loadComments();
    }

}
