/*
 * Runs CacheCleaner.clearCache off the main thread and always posts one Message to the given
 * handler; what is set to 1 only when clearing returns normally and otherwise keeps its default of
 * 0.
 */
package com.belvatro.smarthome.android.app.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * 清除缓存的线程.
 */
class CacheClearThread extends Thread{
    private final Activity activity;
    private final Handler handler;

    CacheClearThread(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg=new Message();
        try {
            CacheCleaner.clearCache(activity);
            msg.what=1;
        }catch(Exception e) {
        }
        handler.sendMessage(msg);
    }

}
