/*
 * Sends a report on the current biz item through BizDetailActivity.submitReport on click, with the
 * signed-in user's id and name and blogId converted to a string.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class BizActionClickListener implements View.OnClickListener {
    final BizDetailActivity activity;

    BizActionClickListener(BizDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitReport("biz", AppContext.currentUserId, String.valueOf(activity.blogId), "2", "1", AppContext.currentUserName, "");
    }
}
