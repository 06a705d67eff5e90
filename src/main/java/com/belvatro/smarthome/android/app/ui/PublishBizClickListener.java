/*
 * Opens FaBuBizActivity on click when UIHandler.checkLoginState, given the activity and the
 * clicked view's context, returns true. Otherwise this listener does nothing. A console line is
 * printed before the launch.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class PublishBizClickListener implements View.OnClickListener {
    final BaseActivity activity;

    PublishBizClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UIHandler.checkLoginState(activity, v.getContext()) == true) {
            System.out.println("发布商情");

            Intent intent = new Intent(activity, FaBuBizActivity.class);
            activity.startActivity(intent);
        }
    }
}
