/*
 * Click handler for clearing add-friend requests. It passes the server call to ThreadPoolHelper,
 * so the network work in ClearRequestTask does not run on the click's thread.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.view.View;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

class ClearRequestClickListener implements View.OnClickListener {

    final NeedIntroduceListActivity activity;

    ClearRequestClickListener(NeedIntroduceListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ThreadPoolHelper.execute(new ClearRequestTask(this));
    }
}
