/*
 * Runnable that fills the main activity's avatar view from the current role value.
 */
package com.belvatro.smarthome.android.app.activity;

import com.belvatro.smarthome.android.app.R;
import android.text.TextUtils;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.AppContext;

class AvatarLoadTask
        implements Runnable
{

    AvatarLoadTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null or empty role shows the placeholder drawable; otherwise the role string is handed
        // to the connection manager's displayImage as the image source.
        if (TextUtils.isEmpty(AppContext.currentRole)) {
            activity.avatarView.setImageResource(R.drawable.avatar_placeholder);
        }
        else {
            BelvatroApplication.getConnectionManager().displayImage(AppContext.currentRole, activity.avatarView);
        }
    }

    final MainActivity activity;
}
