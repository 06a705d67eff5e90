/*
 * Background job started by ExitTask. It sets the badge to the clamped total unread count, then
 * sends 99 system messages under code 10014, with totalmsg running from 0 to 98.
 */
package com.belvatro.smarthome.android.app.activity;

import android.util.Log;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.msgcenter.MessageCodec;
import com.belvatro.smarthome.android.app.msgcenter.BelvatroSysMsg;
import com.belvatro.smarthome.android.badge.BadgeNotifier;

class SysMsgPushTask
        implements Runnable
{

    SysMsgPushTask(final ExitTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            // The total is clamped to 0..99; for example, 250 unread sets the badge to 99.
            int unread = BelvatroApplication.getAppState().totalUnread();
            if (unread > 99) {
                unread = 99;
            }
            else if (unread < 0) {
                unread = 0;
            }
            Log.e("Kelmar", "sum = " + unread);
            // Badge errors are caught on their own, so the message loop still runs.
            try {
                BadgeNotifier.setBadgeCount(parent.activity, unread);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            // Posts a numbered system message once per second
            BelvatroSysMsg sysMsg;
            for (int i = 0; i < 99; i++) {
                sysMsg = new BelvatroSysMsg();
                sysMsg.totalmsg = i;
                MessageCodec.sendMessage2(sysMsg, "10014");
                try {
                    // An interrupted or failed sleep is ignored and the loop goes on; only an
                    // exception from sendMessage2 ends the loop, through the outer catch.
                    Thread.sleep(1000L);
                }
                catch (Exception ignored) { }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    final ExitTask parent;
}
