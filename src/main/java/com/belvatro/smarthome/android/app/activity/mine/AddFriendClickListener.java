/*
 * Click handler on the friends screen that opens the friend-search screen, but only once the login
 * check passes.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.ui.MyFriendSearchActivity;

class AddFriendClickListener implements View.OnClickListener {

    final MyFriendsActivity activity;
    
    AddFriendClickListener(MyFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.out.println("添加好友");
        // When checkLoginState returns false, the click does nothing beyond the console print.
        if (UIHandler.checkLoginState(activity,
                activity)) {

            Intent in = new Intent(activity,
                    MyFriendSearchActivity.class);
            activity.startActivity(in);

        }
    }

}
