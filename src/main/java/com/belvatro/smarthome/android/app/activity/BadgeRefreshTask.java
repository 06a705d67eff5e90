/*
 * Refreshes the unread badges on the main activity. It recomputes the server count of type 24 as
 * the sum of types 26, 7 and 6. It then updates three badge text views and the bottom badge,
 * schedules the next message refresh and broadcasts a belvatro.refresh.alias intent. All counts
 * come from the application state store, which is also held as badgeStore.
 */
package com.belvatro.smarthome.android.app.activity;

import com.belvatro.smarthome.android.app.R;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.BelvatroApplication;

class BadgeRefreshTask
        implements Runnable
{

    BadgeRefreshTask(final MainActivity activity) {
        this.activity = activity;
        badgeStore = BelvatroApplication.getAppState();
    }

    /**
     * Shows the unread count for messageType in the TextView viewId. Counts above 99 show as
     * "99+", and zero or less hides the view while keeping its layout space. A missing view is
     * skipped, and exceptions are printed rather than rethrown.
     */
    private void updateBadge(final int viewId, final int messageType) {
        try {
            int count = badgeStore.getUnreadCount(messageType);
            TextView badgeView = (TextView)activity.findViewById(viewId);
            if (badgeView != null) {
                if (count > 0) {
                    if (count > 99)
                        badgeView.setText("99+");
                    else
                        badgeView.setText(String.valueOf(count));
                    badgeView.setVisibility(View.VISIBLE);
                }
                else {
                    badgeView.setVisibility(View.INVISIBLE);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        BelvatroApplication.getAppState().setServerCount(24,
                BelvatroApplication.getAppState().sumUnread(new int[] {
                        26, 7, 6
                }));
        // When type 24 still reports unread items, its local count is reset to 0 and the server
        // sum is written again.
        if (BelvatroApplication.getAppState().getUnreadCount(24) > 0) {
            BelvatroApplication.getAppState().setLocalCount(24, 0);
            BelvatroApplication.getAppState().setServerCount(24,
                    BelvatroApplication.getAppState().sumUnread(new int[] {
                            26, 7, 6
                    }));
        }
        updateBadge(R.id.btm_tv_business_badge, 24);
        updateBadge(R.id.usercenter_message_follow, 27);
        updateBadge(R.id.usercenter_message_fans, 28);
        activity.updateUnreadCount();
        badgeStore.refreshNoticeViews();
        // The bottom badge is a plain indicator driven by type 30: any positive count shows it.
        if (badgeStore.getUnreadCount(30) > 0)
            activity.bottomBadgeView.setVisibility(View.VISIBLE);
        else
            activity.bottomBadgeView.setVisibility(View.INVISIBLE);
        activity.scheduleMsgRefresh();
        Intent broadcast = new Intent("belvatro.refresh.alias");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(broadcast);
    }

    final MainActivity activity;
    com.belvatro.smarthome.android.app.manager.RedpointManager badgeStore;
}
