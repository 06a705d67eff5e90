/*
 * Drives a repeating refresh: on message code 101 it calls refreshIfStale on the fragment and
 * schedules the same code 10 seconds later. The loop runs until code 101 is removed from
 * refreshHandler.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;

/** 处理消息类 */
class EnterpriseListHandler extends Handler {
    
    final EnterpriseListFragment fragment;
    
    EnterpriseListHandler(EnterpriseListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 101) {
            fragment.refreshHandler.removeMessages(101);
            
            fragment.refreshIfStale();
            
            // Clearing again drops any 101 queued during refreshIfStale, so a single delayed tick
            // stays pending.
            fragment.refreshHandler.removeMessages(101);
            
            // 每 10 秒再次刷新
            fragment.refreshHandler.sendEmptyMessageDelayed(101,
                    10000);
            
        }
    }
}
