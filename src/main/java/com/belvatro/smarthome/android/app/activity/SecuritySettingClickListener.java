/*
 * Click handler that prints a fixed console message on every click and opens
 * AddFriendsSeetingActivity only when the main activity's login check passes.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.SecRelation.AddFriendsSeetingActivity;
import com.belvatro.smarthome.android.app.common.UIHandler;

class SecuritySettingClickListener
        implements android.view.View.OnClickListener
{

    SecuritySettingClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        System.out.println("\u4eba\u8109\u8bbe\u7f6e");
        if (UIHandler.checkLoginState(activity, activity)) {
            Intent intent = new Intent(activity, AddFriendsSeetingActivity.class);
            activity.startActivity(intent);
        }
    }

    final MainActivity activity;
}
