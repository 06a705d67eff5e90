/*
 * Shows a short toast with the cache-clear result: a what of 1 means success and any other value
 * means failure, matching the Message that CacheClearThread sends.
 */
package com.belvatro.smarthome.android.app.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * 显示缓存清除结果的处理器.
 */
class CacheClearHandler extends Handler {
    private final Activity activity;

    CacheClearHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            UIHandler.showToastShort(activity, "缓存清除成功");
        } else {
            UIHandler.showToastShort(activity, "缓存清除失败");
        }
    }
}
