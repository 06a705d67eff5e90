/*
 * Runnable that ties the owner fragment's badge views to red-point notice ids in the shared app
 * state, refreshes the notice views and counts, and binds the small tab red point in the activity
 * to notice 30.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;

class MessageSettingsRunnable implements Runnable {
    final MyMessageFragment owner;

    MessageSettingsRunnable(MyMessageFragment owner) {
        this.owner = owner;
    }

    public void run() {
        // Ids 8, 22, 10, 13 and 15 are the same ones cleared by the Notice, MyFriends, MyFans,
        // Mentions and Business click listeners.
        BelvatroApplication.getAppState().bindRedPoint(this.owner.myEnterpriseTitle, 8);
        BelvatroApplication.getAppState().bindRedPoint(this.owner.bindEnterpriseTitle, 22);
        BelvatroApplication.getAppState().bindRedPoint(this.owner.messageCountView, 10);
        BelvatroApplication.getAppState().bindRedPoint(this.owner.noticeCountView, 13);
        BelvatroApplication.getAppState().bindRedPoint(this.owner.likeCountView, 15);
        // The reply badge is bound to two ids, 21 and 20, the pair that MyActivitiesClickListener
        // clears.
        BelvatroApplication.getAppState().bindRedPoint(this.owner.replyCountView, new int[]{21, 20});
        BelvatroApplication.getAppState().refreshNoticeViews();
        BelvatroApplication.getAppState().refreshNoticeCounts();
        BelvatroApplication.getAppState().bindTabNotice(this.owner.getActivity(), R.id.image_red_point_small, 30);
    }
}
