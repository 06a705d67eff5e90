/*
 * Sums the unread counts for a fixed set of message types, clamps the total to 0..99 and passes it
 * to BadgeNotifier for the activity held by the submitting BadgeSubmitTask.
 */
package com.belvatro.smarthome.android.app.activity;

import android.util.Log;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.badge.BadgeNotifier;

class BadgeCountTask
        implements Runnable
{

    BadgeCountTask(final BadgeSubmitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Any exception from summing or setting the badge is swallowed without logging.
        try {
            int badgeNum = BelvatroApplication.getAppState().sumUnread(new int[] {
                    27, 28, 1, 3, 6, 7, 26, 13, 22
            });
            // Keep the badge count within 0..99
            if (badgeNum > 99) {
                // For example, a sum of 150 is sent as 99.
                badgeNum = 99;
            }
            else if (badgeNum < 0) {
                badgeNum = 0;
            }
            Log.e("Kelmar", "sum = " + badgeNum);
            BadgeNotifier.setBadgeCount(task.activity, badgeNum);
        }
        catch (Exception exception) { }
    }

    final BadgeSubmitTask task;
}
