/*
 * Opens FoundActivty when UIHandler.checkLoginState passes for the activity and its context field;
 * a false result skips the launch. It checks against activity.context, while the publish listeners
 * pass the clicked view's context.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class FoundPageClickListener implements View.OnClickListener {
    final BaseActivity activity;

    FoundPageClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UIHandler.checkLoginState(activity, activity.context)) {
            Intent intent = new Intent(activity, FoundActivty.class);
            System.out.println("准备跳到发现页面中去。。。。。");
            activity.startActivity(intent);
        }

    }
}
