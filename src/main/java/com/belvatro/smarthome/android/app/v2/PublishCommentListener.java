/*
 * Opens CommentPubActivity for the activity's event once the login check passes. It passes
 * "eventdis" under "chanel" and the event id, as a string, under "FID".
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.ui.CommentPubActivity;

class PublishCommentListener implements View.OnClickListener {
    final ActivitiesCommunicationActivity activity;

    PublishCommentListener(ActivitiesCommunicationActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (UIHandler.checkLoginState(this.activity, this.activity)) {
            Intent intent = new Intent(this.activity, CommentPubActivity.class);
            intent.putExtra("chanel", "eventdis");
            intent.putExtra("FID", String.valueOf(this.activity.eventId));
            // The activity receives this launch's result in onActivityResult under request code
            // 88.
            this.activity.startActivityForResult(intent, 88);
        }
    }
}
