/*
 * Share result listener that only reports outcomes. A cancel prints a fixed message, a completion
 * logs the platform, action code and result map, and an error prints the stack trace plus a short
 * line. No outcome changes any UI.
 */
package com.belvatro.smarthome.android.app.activity;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareCallback
        implements PlatformActionListener
{

    ShareCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        System.out.println("\u5206\u4eab\u53d6\u6d88\u4e86\u3002\u3002");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashmap) {
        Log.e("setCallback-------onComplete....", "Platform arg0==" + platform + "arg1==" + i + "HashMap<String, Object> arg2" + hashmap);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        System.out.println("share  error");
    }

    final MainActivity activity;
}
