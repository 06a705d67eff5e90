/*
 * Receives ShareSDK results for a share started from AnonymousShareClickListener and only logs
 * them. Cancel and error print to the console, completion logs the platform, action code and
 * result map, and none of them changes the screen.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class SharePlatformListener implements PlatformActionListener {
    final AnonymousShareClickListener owner;

    SharePlatformListener(AnonymousShareClickListener anonymousShareClickListener) {
        owner = anonymousShareClickListener;
    }

    public void onCancel(Platform platform, int action) {
        System.out.println("分享取消了。。");
    }

    public void onComplete(Platform platform, int action, HashMap<String, Object> HashMap) {
        Log.e("setCallback-------onComplete....", "Platform arg0==" + platform + "arg1==" + action + "HashMap<String, Object> arg2" + HashMap);
    }

    public void onError(Platform platform, int action, Throwable throwable) {
        // The stack trace goes to standard error before the short line is printed on standard
        // output.
        throwable.printStackTrace();
        System.out.println("share  error");
    }
}
