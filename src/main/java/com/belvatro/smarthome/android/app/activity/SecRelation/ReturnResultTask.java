/*
 * Ends IntroduceDetails with RESULT_OK and returns the handled message id and check state as
 * string extras. It uses the same keys that were used to open the screen.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.app.Activity;
import android.content.Intent;

class ReturnResultTask implements Runnable {

    final IntroduceDetails details;

    private final long msgId;
    private final short checkState;

    ReturnResultTask(IntroduceDetails details, long msgId, short checkState) {
        this.details = details;
        this.msgId = msgId;
        this.checkState = checkState;
    }

    public void run() {
        Intent intent = new Intent();
        intent.putExtra("dealwith_msg_id", String.valueOf(msgId));
        intent.putExtra("ischeck", String.valueOf(checkState));
        // setResult must come before finish so the result reaches the calling activity.
        details.setResult(Activity.RESULT_OK, intent);
        details.finish();
    }
}
