/*
 * Receives the share SDK's result callbacks for a biz share started by BizShareClickListener and
 * only logs them. Cancel prints a line, and completion logs the platform, the action and the
 * result map at error level. None of the callbacks change app state or report back to the owner.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareCallbackListener implements PlatformActionListener {
    final BizShareClickListener owner;

    ShareCallbackListener(BizShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        System.out.println("分享取消了。。");
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        Log.e("setCallback-------onComplete....", "Platform arg0==" + platform + "arg1==" + action + "HashMap<String, Object> arg2" + result);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // throwable is dereferenced, so it must be non-null.
        throwable.printStackTrace();
        System.out.println("share  error");
    }
}
