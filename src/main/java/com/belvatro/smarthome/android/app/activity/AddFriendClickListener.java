/*
 * Click handler that opens MyFriendSearchActivity, but only when the main activity's login check
 * passes.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.ui.MyFriendSearchActivity;

class AddFriendClickListener
        implements android.view.View.OnClickListener
{

    AddFriendClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Writes a fixed message to standard output on every click, before the login check runs.
        System.out.println("\u6dfb\u52a0\u597d\u53cb");
        if (UIHandler.checkLoginState(activity, activity)) {
            Intent intent = new Intent(activity, MyFriendSearchActivity.class);
            activity.startActivity(intent);
        }
    }

    final MainActivity activity;
}
