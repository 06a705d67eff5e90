/*
 * Click handler that prints a fixed message and opens the Setting screen. Unlike its sibling
 * listeners it does no login check, so it opens whether or not the user is logged in.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.ui.Setting;

class SettingClickListener
        implements android.view.View.OnClickListener
{

    SettingClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        System.out.println("\u7cfb\u7edf\u8bbe\u7f6e");
        Intent intent = new Intent(activity, Setting.class);
        activity.startActivity(intent);
    }

    final MainActivity activity;
}
