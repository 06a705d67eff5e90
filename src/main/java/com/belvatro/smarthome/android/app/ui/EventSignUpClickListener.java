/*
 * Opens one of two list screens for the event shown by the detail task's activity, passing
 * activityId under the key "eventHuoDongID" in both cases.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class EventSignUpClickListener implements View.OnClickListener {

    final EventDetailTask detailTask;

    EventSignUpClickListener(EventDetailTask detailTask) {
        this.detailTask = detailTask;
    }

    @Override
    public void onClick (View v) {
        // the organizer sees the sign-up list, everyone else the participants
        if (detailTask.activity.organizerUid == Integer.parseInt(AppContext.currentUserId)) {
            Intent intent = new Intent(detailTask.activity, EventBaoMingListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("eventHuoDongID", detailTask.activity.activityId);
            intent.putExtras(bundle);
            detailTask.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(detailTask.activity, EventCanYuActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("eventHuoDongID", detailTask.activity.activityId);
            intent.putExtras(bundle);
            detailTask.activity.startActivity(intent);
        }
    }
}
