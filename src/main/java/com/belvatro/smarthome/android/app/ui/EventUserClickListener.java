/*
 * Opens the personal homepage screen for the event organizer, sending organizerUid twice: as the
 * int extra "user" and as the string extra "userid".
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class EventUserClickListener implements View.OnClickListener {

    final EventDetailTask detailTask;

    EventUserClickListener(EventDetailTask detailTask) {
        this.detailTask = detailTask;
    }

    @Override
    public void onClick (View v) {
        int organizerUid2 = detailTask.activity.organizerUid;
        String strIntent = organizerUid2+"";
        Intent intent = new Intent(detailTask.activity, UIHandler.getPersonalHomepageClass());
        Bundle b = new Bundle();
        b.putInt("user", organizerUid2);
        intent.putExtra("userid", strIntent);
        Log.e("Ruiwen", "user = "+ organizerUid2+" userid = "+ strIntent);
        // The bundle's extras are merged into the intent after "userid" is set; the keys differ,
        // so both are kept.
        intent.putExtras(b);
        detailTask.activity.startActivity(intent);
    }
}
