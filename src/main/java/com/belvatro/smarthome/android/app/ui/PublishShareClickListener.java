/*
 * Opens FaBuShareActivity on click when UIHandler.checkLoginState, given the activity and the
 * clicked view's context, returns true. Otherwise this listener does nothing. A console line is
 * printed before the launch.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class PublishShareClickListener implements View.OnClickListener {
    final BaseActivity activity;

    PublishShareClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UIHandler.checkLoginState(activity, v.getContext()) == true) {
            System.out.println("发布分享");

            Intent intent = new Intent(activity, FaBuShareActivity.class);
            activity.startActivity(intent);
        }

    }
}
