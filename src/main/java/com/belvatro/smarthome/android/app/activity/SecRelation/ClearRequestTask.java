/*
 * Asks the relation service to clear the current user's add-friend requests, using the user name
 * and id held in AppContext. Only on an "ok" status does it post ClearListTask to the activity's
 * handler to empty the local list.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import com.belvatro.generate.SecRelation.clearAddFriendsRequest.ClearAddFriendsRequestResult;
import com.belvatro.smarthome.android.app.app.AppContext;

class ClearRequestTask implements Runnable {

    final ClearRequestClickListener clickListener;

    ClearRequestTask(ClearRequestClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void run() {
        ClearAddFriendsRequestResult result = clickListener.activity.secRelationService
                .clearAddFriendsRequest(AppContext.currentUserName,
                        AppContext.currentUserId);
        // A null result or any other status leaves the local list untouched, so it still matches
        // the server.
        if (result != null && "ok".equals(result.status)) {
            clickListener.activity.handler
                    .post(new ClearListTask(this));
        }
    }

}
