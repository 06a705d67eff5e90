/*
 * Dialog button listener that calls AppContext.checkUpdate with the current user's id and name. It
 * does this whichever button was pressed, and uses neither the which argument nor the fragment
 * field.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.DialogInterface;

import com.belvatro.smarthome.android.app.app.AppContext;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final UserinfoFragment fragment;

    LogoutConfirmListener(UserinfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppContext.checkUpdate(AppContext.currentUserId, AppContext.currentUserName);
    }
}
