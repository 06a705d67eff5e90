/*
 * Click handler that, after the main activity's login check passes, prints a fixed console message
 * and starts the business screen through UIHandler.startMyBusiness. Nothing happens when the check
 * fails.
 */
package com.belvatro.smarthome.android.app.activity;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class MyBizClickListener
        implements android.view.View.OnClickListener
{

    MyBizClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (UIHandler.checkLoginState(activity, activity)) {
            System.out.println("\u51c6\u5907\u8df3\u5230headerMyBiz\u9875\u9762\u4e2d\u53bb\u3002\u3002\u3002\u3002\u3002");
            UIHandler.startMyBusiness(activity);
        }
    }

    final MainActivity activity;
}
