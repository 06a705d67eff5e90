/*
 * Finishes the EventCanYuActivity it was built with on any click of the attached view.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

/**已参与活动列表返回按钮点击监听器*/
class EventCanYuBackListener implements View.OnClickListener {
    final EventCanYuActivity activity;

    EventCanYuBackListener(EventCanYuActivity eventCanYuActivity) {
        this.activity = eventCanYuActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
