package com.belvatro.smarthome.android.app.ui;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * Share callbacks only log, so cancel, success and failure leave app state unchanged.
 */
class ShareCallbackListener implements PlatformActionListener {
    final BizShareClickListener owner;

    ShareCallbackListener(BizShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(Platform arg0, int arg1) {
        System.out.println("分享取消了。。");
    }

    @Override
    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
        Log.e("setCallback-------onComplete....", "Platform arg0==" + arg0 + "arg1==" + arg1 + "HashMap<String, Object> arg2" + arg2);
    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {
        // arg2 is dereferenced, so it must be non-null.
        arg2.printStackTrace();
        System.out.println("share  error");
    }
}
