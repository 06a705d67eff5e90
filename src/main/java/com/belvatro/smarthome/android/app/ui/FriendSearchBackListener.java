/*
 * Closes MyFriendSearchActivity when the view it is attached to is clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class FriendSearchBackListener implements View.OnClickListener{
    final MyFriendSearchActivity activity;

    FriendSearchBackListener(MyFriendSearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
            activity.finish();

    }
}
