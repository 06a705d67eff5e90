/*
 * Click handler that starts the share screen through UIHandler.startMyShare, only when the main
 * activity's login check passes.
 */
package com.belvatro.smarthome.android.app.activity;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class PermissionClickListener
        implements android.view.View.OnClickListener
{

    PermissionClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (UIHandler.checkLoginState(activity, activity))
            UIHandler.startMyShare(activity);
    }

    final MainActivity activity;
}
