/*
 * Opens IntroduceDetails for one list item, passing the message id, check state, middle uid and
 * target uid as string extras.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.content.Intent;

class OpenIntroduceDetailsTask implements Runnable {

    final NeedIntroduceListActivity activity;

    private final String msgId;
    private final String checkState;
    private final String middleUid;
    private final String targetUid;

    OpenIntroduceDetailsTask(NeedIntroduceListActivity activity, String msgId,
            String checkState, String middleUid, String targetUid) {
        this.activity = activity;
        this.msgId = msgId;
        this.checkState = checkState;
        this.middleUid = middleUid;
        this.targetUid = targetUid;
    }

    public void run() {
        Intent intent = new Intent();
        intent.setClass(activity, IntroduceDetails.class);
        intent.putExtra("dealwith_msg_id", msgId);
        intent.putExtra("ischeck", checkState);
        intent.putExtra("middleuid", middleUid);
        intent.putExtra("targetuid", targetUid);
        // Started for a result. ReturnResultTask sends back the same dealwith_msg_id and ischeck
        // keys, which arrive in this activity under request code 9527.
        activity.startActivityForResult(intent, 9527);
    }
}
