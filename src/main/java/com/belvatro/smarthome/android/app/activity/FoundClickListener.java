/*
 * Click handler that opens FoundActivty from the main activity, but only after the login check
 * passes.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.ui.FoundActivty;

class FoundClickListener
        implements android.view.View.OnClickListener
{

    FoundClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (UIHandler.checkLoginState(activity, activity)) {
            Intent intent = new Intent(activity, FoundActivty.class);
            // The fixed console message is printed only after the login check passes, just before
            // the screen starts.
            System.out.println("\u51c6\u5907\u8df3\u5230\u53d1\u73b0\u9875\u9762\u4e2d\u53bb\u3002\u3002\u3002\u3002\u3002");
            activity.startActivity(intent);
        }
    }

    final MainActivity activity;
}
