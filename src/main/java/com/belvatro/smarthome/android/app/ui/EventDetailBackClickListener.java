/*
 * Leaves the event detail screen. When returnTarget is set it opens MainActivity first; otherwise
 * it just finishes.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.MainActivity;

/**
 *@ClassName: EventDetailBackClickListener
 *@Description: 返回按钮的监听
 */
class EventDetailBackClickListener implements View.OnClickListener {

    final EventDetailActivity activity;

    EventDetailBackClickListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Any non-null returnTarget, even an empty string, takes the MainActivity path, and
        // afterwards returnTarget is set to "".
        if (activity.returnTarget != null) {
            Intent back = new Intent(activity, MainActivity.class);
            activity.startActivity(back);
            activity.returnTarget = "";
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
