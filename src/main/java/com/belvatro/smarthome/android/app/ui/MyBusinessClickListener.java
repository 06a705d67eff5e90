/*
 * When checkLoginState returns true for the activity and its context field, hands navigation to
 * UIHandler.startMyBusiness. A failed check does nothing here.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class MyBusinessClickListener implements View.OnClickListener {
    final BaseActivity activity;

    MyBusinessClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UIHandler.checkLoginState(activity, activity.context) == true) {
            UIHandler.startMyBusiness(activity);
        }
    }
}
