/*
 * Opens the Setting activity from the owning BaseActivity on click, after a console line. No login
 * check is made before the launch.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener {
    final BaseActivity activity;

    SettingClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.out.println("系统设置");

        Intent intent = new Intent(activity, Setting.class);
        activity.startActivity(intent);
    }
}
