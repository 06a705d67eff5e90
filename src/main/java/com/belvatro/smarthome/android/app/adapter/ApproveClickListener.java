/*
 * Handles a tap on an enrollee's agree or reject button. It collects the current user's id and
 * name from AppContext plus the record's id and room id as strings, then runs an
 * ApproveRequestTask on ThreadPoolHelper so the server call stays off the UI thread.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.DeviceRecord;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

class ApproveClickListener implements View.OnClickListener {
    final EnrollListAdapter adapter;
    DeviceRecord item;
    boolean pass = false;

    public ApproveClickListener(EnrollListAdapter adapter, DeviceRecord item,
            boolean pass) {
        this.adapter = adapter;
        this.pass = false;
        this.item = item;
        this.pass = pass;
    }

    @Override
    public void onClick(View v) {
        String notice = pass ? "true" : "false";
        Log.d("EnrollTrace", "OnClick touch:pass?" + notice +"-->" +item.getName());
        // decision (1 or 0) is what the server receives; status (2 or 6) is what the record's
        // level becomes when the server answers ok.
        int decision = pass ? 1 :0;
        // 2 = approved, 6 = rejected
        int status = pass ? 2 : 6;

        final String userId = AppContext.currentUserId;
        final String sessionId = AppContext.currentUserName;
        final String itemId = "" + item.getId();
        final String memberUid = ""+item.getRoomId();

        ThreadPoolHelper.execute(new ApproveRequestTask(this,userId,sessionId,itemId,memberUid,decision,status,v));

    }
}
