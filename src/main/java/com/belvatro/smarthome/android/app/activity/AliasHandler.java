/*
 * Handler bound to the main activity: for message code 1001 it registers a push alias derived from
 * the current chat user, and for any other code it only logs the code.
 */
package com.belvatro.smarthome.android.app.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;

class AliasHandler
        extends Handler
{

    AliasHandler(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // Registers the push alias for the current user
            case 1001:
                Log.d(activity.logTag, "Set alias in handler.");
                // Upper-cases the user id, MD5-hashes it and upper-cases the digest, so ids that
                // differ only in case give the same alias; a null currentChatUser throws a
                // NullPointerException at toUpperCase.
                String s = Md5Utils.md5(AppContext.currentChatUser.toUpperCase()).toUpperCase();
                JPushInterface.setAlias(activity.getApplicationContext(), s, activity.aliasCallback);
                break;
            default:
                Log.i(activity.logTag, "Unhandled msg - " + message.what);
                break;
        }
    }

    final MainActivity activity;
}
